/*
 * Confirmation screen after a booking. It shows the booking id when one was passed, sends the user
 * back to the dashboard from the action button, and may show a rating prompt. The prompt is posted
 * one second after the view is created, either when no prompt date is stored or when the stored
 * one is more than 7 days old. Each time it shows, the current date-time is written back through
 * the preferences.
 */
package com.ixsator.rewards.fragment.booking

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import app.booking.BookingDoneFragmentArgs
import app.databinding.ActionFooterBinding
import app.listeners.AppPreferences
import app.listeners.AppUtils
import app.listeners.PrefStringWriter
import app.popup.RatingDialogFragment
import app.rewards.callbacks.AssistViewModel
import com.ixsator.rewards.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class BookingDoneFragment : Fragment() {
    private var binding: ActionFooterBinding?=null
    /**
     * Navigation arguments read lazily from the arguments bundle; the first access throws
     * IllegalStateException if the fragment has no arguments.
     */
    private val viewModel by NavArgsLazy(BookingDoneFragmentArgs::class,{arguments?:throw IllegalStateException("Fragment $this has null arguments")})
    private val preferences: AppPreferences by inject()
    private val assistViewModel by sharedViewModel<AssistViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_booking_done, container, false)
        binding = ActionFooterBinding.bind(view)
        return view
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // If daysBetween returns 8, then 8 > 7 and the prompt is posted; a result of exactly 7
            // posts nothing.
            if (!preferences.ratingPopupDate.isBlank()) {
                if (AppUtils.daysBetween(
                        preferences.ratingPopupDate,
                        AppUtils.getCurrentDateTime()
                    ) > 7
                ) {
                    Handler().postDelayed({
                        // The delayed task can run after the fragment is detached; isAdded stops
                        // the dialog from showing then, and the date is not written either.
                        if (!isAdded) return@postDelayed
                        rateYourApp()
                        AppUtils.editPreferences(preferences.crmPreferences, PrefStringWriter(preferences, AppUtils.getCurrentDateTime()))
                    }, 1000)
                }
            } else {
                Handler().postDelayed({
                    if (!isAdded) return@postDelayed
                    rateYourApp()
                    AppUtils.editPreferences(preferences.crmPreferences, PrefStringWriter(preferences, AppUtils.getCurrentDateTime()))
                }, 1000)
            }


        } catch (e: IllegalStateException) {
            // An IllegalStateException in the prompt check is only logged, so the button and
            // booking id below are still set up.
            e.printStackTrace()
        }
        binding?.let {
            it.actionButton.setOnClickListener {
                findNavController().navigate(R.id.action_dashboard)
                activity?.finish()
            }
            // The id text and the second line are shown only when the argument is not the string
            // "null"; otherwise the layout keeps its defaults.
            if (viewModel.bookingId != "null") {
                it.secondText.visibility = View.VISIBLE
                it.firstText.text = "Booking ID: " + viewModel.bookingId
            }


        }

    }

    /** Shows the rate-the-app dialog (RatingDialogFragment) over this screen. */
    private fun rateYourApp() {
        AppUtils.showDialogSafely(childFragmentManager, RatingDialogFragment().apply {
            arguments = Bundle().apply {
                putString("param1", "BookingDoneModule")
                putString("param2", "param2")
            }
        }, "dialog")
    }

    /**
     * What submitting the booking-done rating prompt does (set by app.dispatch2.CallbackTask): the
     * rating dialog handles the submission itself, so nothing more is left to do here.
     */
    object DismissAction : () -> Unit {
        override fun invoke() {}
    }
}

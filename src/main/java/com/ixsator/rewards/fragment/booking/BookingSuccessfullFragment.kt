/*
 * Shows the success screen after a booking, filling the booking id, amount and transaction id from
 * navigation arguments, then leaves after five seconds and opens the receipt. onCreateView finds
 * every required view and builds the binding, or throws if one is absent. onViewCreated depends on
 * that binding and starts the countdown, and onDestroyView cancels it. Both view models are scoped
 * to the activity, so values set here are seen by other screens of the same activity.
 */
package com.ixsator.rewards.fragment.booking

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.databinding.LabelViews
import com.airbnb.lottie.LottieAnimationView
import com.ixsator.rewards.R
import com.ixsator.rewards.view_model.BookingViewModel
import app.listeners.AppPreferences
import app.listeners.AppUtils
import app.listeners.SaveMyBookingFlag
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.booking.BookingSuccessfulFragmentArgs
import app.rewards.callbacks.DashboardViewModel

class BookingSuccessfullFragment : Fragment() {
    /**
     * Typed navigation arguments carrying the transaction id, the parking record and the vehicle
     * id.
     */
    val args by navArgs<BookingSuccessfulFragmentArgs>()
    private val bookingViewModel: BookingViewModel by activityViewModel()

    /**
     * Resolved from Koin on first use, which happens only when the countdown finishes and the
     * booking flag is written.
     */
    private val paymentService: AppPreferences by lazy {
        getKoin().get()
    }
    /**
     * Assigned in onCreateView only when every looked-up view exists, so reading it before then
     * throws.
     */
    lateinit var binding: LabelViews
    /**
     * Kept so onDestroyView can stop the countdown. It is null before the timer starts and after
     * the view is destroyed.
     */
    private var timer: CountDownTimer? = null
    private val sharedViewModel: DashboardViewModel by activityViewModel() // Use shared ViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Views are found one at a time, and missingId moves forward before each lookup so the
        // thrown message names the first absent view. For example, if BookingID and BookingValue
        // exist but animationView does not, missingId stops at animationView.
        val root = inflater.inflate(R.layout.activity_booking_successfull, container, false)
        // Tracks the view being looked up so a missing one can be reported by name
        var missingId = R.id.BookingID
        val textView14: TextView? =
            root.findViewById(R.id.BookingID)
        if (textView14 != null) {
            missingId = R.id.BookingValue
            val textView25: TextView? =
                root.findViewById(R.id.BookingValue)
            if (textView25 != null) {
                missingId = R.id.animationView
                val animationView: LottieAnimationView? =
                    root.findViewById(R.id.animationView)
                if (animationView != null) {
                    missingId = R.id.textView14
                    val textView3: TextView? =
                        root.findViewById(R.id.textView14)
                    if (textView3 != null) {
                        missingId = R.id.totalAmount
                        val textView4: TextView? =
                            root.findViewById(R.id.totalAmount)
                        if (textView4 != null) {
                            missingId = R.id.totalAmountValue
                            val textView5: TextView? =
                                root.findViewById(R.id.totalAmountValue)
                            if (textView5 != null) {
                                missingId = R.id.transactionID
                                val textView6: TextView? =
                                    root.findViewById(R.id.transactionID)
                                if (textView6 != null) {
                                    missingId = R.id.transactionValue
                                    val textView7: TextView? =
                                        root.findViewById(R.id.transactionValue)
                                    if (textView7 != null) {
                                        // Only three of the found text views go into the binding,
                                        // and the rest are only checked for presence. The cast
                                        // throws ClassCastException if the layout root is not a
                                        // ConstraintLayout.
                                        binding = LabelViews(
                                            (root as ConstraintLayout),
                                            textView25,
                                            textView5,
                                            textView7,
                                        )

                                        return binding.root
                                    }
                                }
                            }

                        }

                    }
                }
            }

        }
        // Reached only when a lookup returned null, and turns that id into its resource name for
        // the message.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.valueView.text = args.transactionId
        binding.titleView.text = args.parking?.parkingIdNumber
        // An applied coupon forces the shown amount to 0.00. Otherwise the cost is appended to the
        // currency symbol, and because this is string concatenation, a null parking or cost gives
        // the text null after the symbol.
        val amount = if (args.parking?.isCouponApply == true) {
            "\u20B9 " + "0.00"
        } else {
            "\u20B9 " + args.parking?.cost
        }
        binding.subtitleView.text = amount
        sharedViewModel.pendingCount = 0
        try {
            // Counts down 5000 ms with 1000 ms ticks. Only onFinish does real work, so the screen
            // stays up for about five seconds.
            timer = object : CountDownTimer(5000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    millisUntilFinished.toString()
                }

                // Sets the booking view model back to its initial state and stores false for the
                // my-booking flag. It then goes back and starts the receipt with the parking, its
                // id and the vehicle id as extras.
                override fun onFinish() {
                    bookingViewModel.isInitial = true
                    AppUtils.editPreferences(paymentService.crmPreferences, SaveMyBookingFlag(false))
                    requireActivity().onBackPressed()
                    val bookingReceiptFragment = Intent(requireActivity(), BookingReceiptFragment::class.java)
                    bookingReceiptFragment.putExtra("parking", args.parking)
                    bookingReceiptFragment.putExtra("parkingId", args.parking?.parkingIdNumber)
                    bookingReceiptFragment.putExtra("vehicleID", args.vehicleId)
                    startActivity(bookingReceiptFragment)
                }
            }
            timer?.start()
        } catch (e: Exception) {
        }
    }

    override fun onDestroyView() {
        // Cancelling here stops onFinish from running after the view is gone, when requireActivity
        // would throw.
        timer?.cancel()
        timer = null
        super.onDestroyView()
    }
}

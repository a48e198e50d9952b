/*
 * Rating dialog whose buttons run a submit callback, close the dialog, or log the rating bar's
 * value. Every time the fragment detaches, the current date-time is written into the CRM
 * preferences through PrefStringWriter. The preferences come lazily from Koin through
 * RatingServiceLookup, and onDetach is the only place that reads them.
 */
package app.popup

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding.RatingBaseBinding
import app.listeners.AppPreferences
import app.listeners.AppUtils
import app.listeners.PrefStringWriter
import android.util.Log

class RatingDialogFragment : DialogFragment() {
    /**
     * Optional; the submit button only invokes it and does not close the dialog.
     */
    internal var onSubmit : (()->Unit)? = null

    /** Same as [onSubmit], under the name the booking-done rating prompt sets. */
    var listener: (() -> Unit)?
        get() = onSubmit
        set(value) {
            onSubmit = value
        }

    /** The dialog this fragment shows, once created. */
    val ratingDialog: android.app.Dialog?
        get() = dialog
    /**
     * Filled from the "param1" argument in onViewCreated; it stays null if the arguments lack that
     * key.
     */
    var firstParam: String? = null
    private var binding : RatingBaseBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A transparent background leaves only the layout's own drawing visible, and touching
        // outside does not close the dialog.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog?.setCanceledOnTouchOutside(false)


        binding = RatingBaseBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Resolved through Koin on first read, which in this class happens in onDetach.
     */
    val service: AppPreferences by lazy(RatingServiceLookup(this))

    override fun onDetach() {
        super.onDetach()
        // Store the current date and time in the preferences
        val preferences = service
        val currentTime = AppUtils.getCurrentDateTime()
        // Runs on every detach, however the dialog was closed, so the stored value is the time of
        // the latest detach.
        AppUtils.editPreferences(preferences.crmPreferences, PrefStringWriter(preferences, currentTime))

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            firstParam = it.getString("param1")
            it.getString("param2")
        }
        binding?.apply {
            nameView.setOnClickListener{


            }
            priceView.setOnClickListener{

                onSubmit?.invoke()

            }
            // The close button dismisses without calling onSubmit.
            iconView.setOnClickListener{

                dismiss()
            }

                // Logs the bar's current rating at error level on each click.
                ratingBar.setOnClickListener {

                    Log.e("RatingDialogFragment", "${ratingBar.rating}")
                }

        }




    }


    companion object {
        /** A rating dialog whose arguments hold [value1] under [key1] and [value2] under [key2] ("param1"/"param2"). */
        fun newInstance(key1: String, value1: String?, key2: String, value2: String?): RatingDialogFragment =
            RatingDialogFragment().apply {
                // onViewCreated reads back only the "param1" key, so firstParam stays null unless
                // key1 is "param1".
                arguments = android.os.Bundle().apply {
                    putString(key1, value1)
                    putString(key2, value2)
                }
            }
    }
}

/*
 * Simple alert dialog that shows a message from its arguments. Clicking either of its two text
 * buttons closes it and then runs the shared onDismiss callback. newInstance stores the message
 * under "msg", and onViewCreated reads it back into the text view.
 */
package app.popup

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.InfoTextBinding
import com.ixsator.rewards.R

class CustomAlertDialogFragment : DialogFragment() {

    private var binding: InfoTextBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = DataBindingUtil.inflate(inflater, R.layout.custom_alert_dialog, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments or a null message leave the text view empty.
        binding?.thirdText?.text = arguments?.getString("msg")
        binding?.apply {
            // Both buttons behave the same way: dismiss, then invoke onDismiss if it is set.
            secondText?.setOnClickListener {
                dismiss()
                onDismiss?.invoke()
            }
            firstText?.setOnClickListener {
                dismiss()
                onDismiss?.invoke()
            }
        }
    }

    companion object {
        /**
         * Held in the companion, so it is shared by every instance of this dialog; a value set for
         * one alert stays in place for the next one until it is replaced.
         */
        var onDismiss: (() -> Unit)? = null

        /** The message goes under "msg", the argument onViewCreated shows. */
        fun newInstance(msg: String?): CustomAlertDialogFragment {
            val fragment = CustomAlertDialogFragment()
            fragment.arguments = Bundle().apply { putString("msg", msg) }
            return fragment
        }
    }
}

/*
 * Shows a payment success dialog with a reference number and one action button. The layout is
 * inflated in onCreateView and filled in onViewCreated. The button's clicks go to ClickDispatcher2
 * with code 11 and this fragment.
 */
package app.rewards.enroll

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding.ButtonTextBaseBinding
import app.listeners2.ClickDispatcher2

@Suppress("DEPRECATION")
class PaymentSuccessDialogFragment(val resultCallback: (Boolean) -> Unit = {}) : DialogFragment() {
    var binding: ButtonTextBaseBinding? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A transparent window background means only the inflated layout is drawn, without the
        // default dialog background.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = ButtonTextBaseBinding.inflate(
            layoutInflater,
            container,
            false)
        return binding?.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Touching outside the dialog does not dismiss it.
        dialog?.setCanceledOnTouchOutside(false)

        binding?.let {
            // The number comes from the "enquiry_num" argument. If the arguments or the key are
            // missing, the text reads "Reference Number - null".
            it.labelText.text = "Reference Number - ${arguments?.getString("enquiry_num")}"
            it.actionButton.setOnClickListener(ClickDispatcher2(11, this))
        }
    }

    companion object
}

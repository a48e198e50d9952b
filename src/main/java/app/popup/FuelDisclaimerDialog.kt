/*
 * Shows a disclaimer with fixed texts. Its two clickable views both run the caller's onDismiss
 * hook and then close the dialog. The caller assigns onDismiss before the dialog is shown; if it
 * stays null, a click only dismisses. onResume stretches the window to full width, with its height
 * wrapping the content.
 */
package app.popup

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.ButtonTextBinding
import com.ixsator.rewards.R

class FuelDisclaimerDialog : DialogFragment() {


    private var binding: ButtonTextBinding? = null
    /**
     * This is invoked before dismiss(), so the caller's code runs while the fragment is still
     * attached.
     */
    var onDismiss: (() -> Unit)? = null


    @SuppressLint("ClickableViewAccessibility", "MissingInflatedId")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_fuel_disclamer_pop_up, container, false
        )
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // The size is applied in onResume, after the dialog window exists, and the attributes are
        // assigned back so the window takes the new width and height.
        val params = this.dialog?.window?.attributes
        if (params != null) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        this.dialog?.window?.attributes = params as WindowManager.LayoutParams
    }

    @SuppressLint("SetTextI18n", "CheckResult") override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let { binding ->

            binding.actionButton.text = "Agree & Proceed"
            binding.subtitleText.text = " T&C Apply"
            binding.titleText.text =
                "Data for fuel stations is sourced from respective fuel & CNG distribution companies.Use it at your sole discretion"

            // Tapping the T&C text also counts as proceeding: it runs the same hook and dismissal
            // as the button.
            binding.subtitleText.setOnClickListener {
                onDismiss?.invoke()
                dismiss()

            }

            binding.actionButton.setOnClickListener {
                onDismiss?.invoke()
                dismiss()
            }


            // This is set on the Dialog object inside onViewCreated, after the view is bound,
            // rather than through the fragment's isCancelable.
            this.dialog?.setCancelable(false)

        }
    }

    override fun onDetach() {
        super.onDetach()

    }


}

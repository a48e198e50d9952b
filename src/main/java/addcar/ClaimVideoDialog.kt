/*
 * Shows a message passed in the "arg_message" argument with a close icon and a primary button, and
 * both of them only dismiss; tapping outside does not close it.
 */
package addcar

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding.ButtonsBinding

class ClaimVideoDialog : DialogFragment() {
    var binding: ButtonsBinding? = null
    companion object {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = ButtonsBinding.inflate(layoutInflater,container,false)
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        // The window attributes are edited and assigned back so the size takes effect: full width,
        // with the height of the content.
        val params = dialog?.window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = params as android.view.WindowManager.LayoutParams
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val message = arguments?.getString("arg_message")
        dialog?.setCanceledOnTouchOutside(false)
        binding?.apply {
            // If the argument is missing, message is null and the title shows empty.
            titleText.text=message
            iconImage.setOnClickListener {
                dismiss()
            }
            primaryButton.setOnClickListener {
                dismiss()
            }
        }
    }
}

/*
 * Asks the user to confirm a car deletion, showing the message from the "msg" argument. It reports
 * the choice through the companion's onResult: the first text view answers true and the second
 * false, each after dismissing the dialog.
 */
package app.popup

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding.TextViewsBinding
import com.ixsator.rewards.R

internal class CarDeleteAlertFragment : DialogFragment() {
    private var binding: TextViewsBinding? = null

    companion object {
        /**
         * Lives in the companion, so every instance shares one callback: assigning it for one
         * dialog replaces it for all, and while it is null both buttons only dismiss.
         */
        var onResult: ((Boolean) -> Unit)? = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = TextViewsBinding.inflate(
            inflater, container, false
        )
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let { binding ->
            val message = arguments?.getString("msg")
            binding.thirdTextView.text = message

            binding.secondTextView.setOnClickListener {
                dialog?.dismiss()
                onResult?.invoke(false)
            }

            binding.firstTextView.setOnClickListener {
                dialog?.dismiss()
                onResult?.invoke(true)
            }
        }
    }
}

package app.popup

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding.ConfirmDialogBindingBase
import com.ixsator.rewards.R

/**
 * Like the other confirm dialogs, but here the value view is the negative button; onNegative is
 * never called from this class.
 */
class QrScanAlertFragment : DialogFragment() {
    var onPositive: (() -> Unit)? = null
    var onNegative: (() -> Unit)? = null
    private var binding: ConfirmDialogBindingBase? = null
    companion object{

        const val DEFAULT_VALUE = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = ConfirmDialogBindingBase.inflate(inflater, container, false)
        return binding!!.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            // Outside touches do not close it, so the user has to pick a button.
            dialog?.setCanceledOnTouchOutside(false)
            val title = arguments?.getString("title")
            it.titleView.text = title

            val p = arguments?.getString("p")
            it.subtitleView.text = p

            // Without an "n" argument the negative view is hidden.
            arguments?.getString("n")?.let { n ->
                it.valueView.text = n
            } ?: run {
                it.valueView.visibility = View.GONE
            }

            // Only the positive path runs a callback; the negative view just dismisses.
            it.subtitleView.setOnClickListener {
                dialog?.dismiss()
                onPositive?.invoke()
            }


            it.valueView.setOnClickListener {
                dialog?.dismiss()
            }
        }
    }
}

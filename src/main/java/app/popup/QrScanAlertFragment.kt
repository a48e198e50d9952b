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
 * Like the other confirm dialogs, but here the value view is the negative button; it closes the
 * dialog and runs onNegative (DispatchingClickListener's QrScanAlertFragment branch).
 */
class QrScanAlertFragment : DialogFragment() {
    var onPositive: (() -> Unit)? = null
    var onNegative: (() -> Unit)? = null

    /**
     * Closes the alert (DialogFragment's dismissInternal): with [allowStateLoss] even after the
     * host saved its state; [fromOnDismiss] is true only when called back from the dialog's own
     * dismissal, where nothing is left to close.
     */
    fun dismissWithResult(allowStateLoss: Boolean, fromOnDismiss: Boolean) {
        if (fromOnDismiss) return
        if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
    }
    private var binding: ConfirmDialogBindingBase? = null
    companion object{

        const val DEFAULT_VALUE = 0

        /**
         * The dialog with [title], the positive button text [positiveAction] and the negative
         * button text [negativeAction] (null hides that button), under the argument keys
         * onViewCreated reads.
         */
        fun newInstance(positiveAction: String, negativeAction: String?, title: String?): QrScanAlertFragment =
            QrScanAlertFragment().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                    putString("p", positiveAction)
                    putString("n", negativeAction)
                }
            }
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
            it.confirmButton.text = title

            val p = arguments?.getString("p")
            it.messageView.text = p

            // Without an "n" argument the negative view is hidden.
            arguments?.getString("n")?.let { n ->
                it.titleView.text = n
            } ?: run {
                it.titleView.visibility = View.GONE
            }

            // Ids: title -> confirmButton, btnYes (positive) -> messageView, btnNo (negative) -> titleView.
            it.messageView.setOnClickListener {
                dialog?.dismiss()
                onPositive?.invoke()
            }


            it.titleView.setOnClickListener(rewards.listener.DispatchingClickListener(29, this))
        }
    }
}

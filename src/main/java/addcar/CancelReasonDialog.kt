/*
 * Shows cancellation reasons from the shared InsuranceViewModel in a spinner and passes the picked
 * reason to onReasonSelected before closing, while Cancel only closes. The layout is bound in
 * onCreateView, filled in onViewCreated and sized in onStart; if no callback is set, Submit just
 * dismisses.
 */
package addcar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import app.databinding.ButtonSpinnerHolder
import app.rewards.callbacks.InsuranceViewModel
import adapter.ReasonSpinnerAdapter
import com.ixsator.rewards.R

class CancelReasonDialog : DialogFragment() {
    var binding: ButtonSpinnerHolder? = null
    private val viewModel: InsuranceViewModel by lazy(ReasonViewModelInitializer(this, ActivityOwnerProvider2(this)))
    var onReasonSelected: ((role: String) -> Unit?)? = null

    companion object {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // The no-title feature has to be requested before the window content is added, so this
        // runs ahead of inflation.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val view = inflater.inflate(R.layout.dailog_mos_cancel_reason, container, false)
        binding = ButtonSpinnerHolder.bind(view)
        return view
    }

    override fun onStart() {
        super.onStart()
        // Overrides the full-height size set at creation, so the dialog ends up full width and
        // only as tall as its content.
        dialog?.window?.setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.spinner?.apply {
            // The adapter is built from the same cancelReasons list that is read on submit, so a
            // spinner position is also an index into that list.
            adapter = ReasonSpinnerAdapter(context,viewModel.cancelReasons)
        }

        binding?.apply {
            btnSubmit.setOnClickListener {
                onReasonSelected?.invoke(viewModel.cancelReasons.get(spinner.selectedItemPosition))
                dismiss()
            }
            btnCancel.setOnClickListener {
                dismiss()
            }
        }
    }
}

/*
 * Shows a policy choice dialog with two buttons that only dismiss it. The no-title window is
 * inflated and bound in onCreateView, then resized in onStart to full width and content height.
 */
package addcar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import app.rewards.callbacks.InsuranceViewModel
import app.databinding.DailogPolicySelectBinding as PolicyBinding
import com.ixsator.rewards.R

class PolicySelectDialog : DialogFragment() {
    var onPolicySelected: ((Int) -> Unit)? = null
    var binding: PolicyBinding? = null

    /** The policy choice callback ([onPolicySelected]). */
    var onPolicyChosen: ((Int) -> Unit)?
        get() = onPolicySelected
        set(value) { onPolicySelected = value }
    /**
     * Resolved only on first access, through Koin with the host activity as store owner, so it is
     * the activity's shared instance.
     */
    private val viewModel: InsuranceViewModel by lazy(PolicyViewModelInitializer(this, PolicyOwnerProvider(this)))

    companion object {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // Requested before inflation, since window features must be set before content is added.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val view = inflater.inflate(R.layout.dailog_policy_select, container, false)
        binding = PolicyBinding.bind(view)
        return view
    }

    override fun onStart(){
        super.onStart()

        // Replaces the full-height layout from onCreateView once the window exists.
        dialog?.window?.setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            cpaPolicyButton.setOnClickListener {
                dismiss()
            }
            normaPolicyButton.setOnClickListener {
                dismiss()
            }

        }
    }
}

/*
 * Shows a dialog whose list is filled once, when the view is created, from data held by a view
 * model shared with the host activity.
 */
package compare

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import adapter.CompareCoverageAdapter
import app.databinding.CoverageBinding
import app.rewards.callbacks.CompareInsuranceViewModel
import com.ixsator.rewards.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Coverage-details popup of the compare-plans screen (opened from a plan row's unit text by
 * app.listeners2.ClickRouter kind 3): lists the shared view model's coverage highlights in
 * popup_compare_coverage_detail; the close icon dismisses it.
 */
class CompareDialogFragment : DialogFragment() {

    /**
     * sharedViewModel scopes the model to the activity, so the dialog reads the same instance the
     * compare screen filled.
     */
    private val viewModel: CompareInsuranceViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: CoverageBinding =
            DataBindingUtil.inflate(inflater, R.layout.popup_compare_coverage_detail, container, false)
        binding.recyclerView.adapter = CompareCoverageAdapter(viewModel.coverageHighlights)
        binding.iconView.setOnClickListener { dismiss() }
        return binding.root
    }
}

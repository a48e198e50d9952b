/*
 * Shows a plan comparison screen built from the comparison view model, which Koin shares with the
 * host activity. onViewCreated makes two adapters from the view model's current data: a two-column
 * grid of supported features and a list of compared entries. The back button closes the whole
 * activity.
 */
package com.ixsator.rewards.fragment.insurance_dashboard.compare_plans

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import adapter.CompareCalculatedAdapter
import adapter.CompareSelectedAdapter
import com.ixsator.rewards.R
import app.databinding.ListScreenBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.rewards.callbacks.CompareInsuranceViewModel

class ComparePlansFragment : Fragment() {

    /**
     * Nullable, and every use goes through safe calls, so if inflation gives no binding, the setup
     * in onViewCreated is skipped.
     */
    private var binding: ListScreenBinding? = null
    private val viewModel: CompareInsuranceViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_compare_plans, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.gridView?.apply {
            // Two columns put features two to a row, so five features fill three rows.
            layoutManager = GridLayoutManager(context, 2)
            adapter = CompareSelectedAdapter(
                viewModel.supportedFeatures
            )
        }

        binding?.listView?.apply {
            // The adapter gets this fragment and the view model's compare list as they are when
            // the view is created.
            adapter = CompareCalculatedAdapter(this@ComparePlansFragment, viewModel.compareList)
        }

        binding?.backButton?.setOnClickListener {
            // Back finishes the host activity rather than popping a fragment back stack.
            activity?.finish()
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }

}

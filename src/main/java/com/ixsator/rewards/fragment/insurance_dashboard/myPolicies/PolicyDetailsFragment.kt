/*
 * Shows the insurance details held by the shared view model as two expandable sections. The view
 * model comes from the activity's store, so this tab sees details fetched anywhere else in the
 * same activity. Each emission of insuranceDetailsList builds a new adapter. An error replaces the
 * list with the title and subtitle views.
 */
package com.ixsator.rewards.fragment.insurance_dashboard.myPolicies

import adapter.PolicyAdapter2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.databinding.ListHolderBinding
import app.listeners.AppUtils
import app.rewards.callbacks.InsuranceViewModel
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.InsuranceDetails
import com.ixsator.rewards.data_model.PolicyDetailsModel
import com.ixsator.rewards.data_model.ResponseWrapper
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * "Policy Details" tab of [PolicyDetailFragment] (the sibling of the "Claim Details" tab,
 * app.insurance.dashboard.ClaimDetailsFragment, and laid out like it): lists the customer and the
 * policy key/value sections of the insurance details that InsuranceViewModel.fetchInsuranceDetails
 * publishes in insuranceDetailsList, customer first and expanded; an error shows the empty message.
 */
class PolicyDetailsFragment : Fragment() {

    /**
     * Set in onCreateView; the observer skips any emission while it is null.
     */
    internal var binding: ListHolderBinding? = null

    /**
     * Activity-scoped. The first access needs the fragment attached, because the activity is cast
     * to its store owner.
     */
    internal val viewModel: InsuranceViewModel by lazy {
        getViewModel<InsuranceViewModel>(ownerProducer = { activity as ViewModelStoreOwner })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return ListHolderBinding.bind(
            inflater.inflate(R.layout.fragment_tab_claim_detail, container, false)
        ).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.insuranceDetailsList.observe(viewLifecycleOwner) { response: ResponseWrapper<InsuranceDetails> ->
            val binding = binding ?: return@observe
            // Responses that are neither a success nor an error, such as loading, leave the views
            // as they are.
            if (response is ResponseWrapper.Success) {
                // A success that carries no data throws here.
                val details = response.data!!
                binding.recyclerView.isNestedScrollingEnabled = true
                // A fresh adapter is built for every emission, so only the first section starts
                // expanded, whatever the user had opened before.
                binding.recyclerView.adapter = PolicyAdapter2(
                    arrayListOf(
                        PolicyDetailsModel("Customer", details.customer),
                        PolicyDetailsModel("Policy", details.policy)
                    )
                ).also { it.toggleExpanded(0) }
            } else if (response is ResponseWrapper.Error) {
                context?.let { AppUtils.showViews(it, binding.titleView, binding.subtitleView) }
                context?.let { AppUtils.hideViews(it, binding.recyclerView) }
            }
        }
    }
}

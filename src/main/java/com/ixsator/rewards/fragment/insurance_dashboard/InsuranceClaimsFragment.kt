/*
 * Lists the claims for one vehicle. When the view is created, the vehicle chosen by its navigation
 * index is selected in the view model, which is shared through the activity. The current claims
 * list is then read once. A non-empty list is handed to an adapter; an empty or null list shows
 * the empty state and hides the list. The add button opens the new-case screen, and the back
 * button returns to the previous screen.
 */
package com.ixsator.rewards.fragment.insurance_dashboard

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import adapter.ClaimsAdapter
import com.ixsator.rewards.R
import app.databinding.ClaimsBindingBase
import app.listeners.AdobeAnalytics
import app.listeners.AnalyticsTracker
import app.listeners.AppUtils
import app.rewards.callbacks.InsuranceViewModel
import java.util.ArrayList
import org.koin.androidx.viewmodel.ext.android.getViewModel

class InsuranceClaimsFragment : Fragment() {
    // View model shared with the host activity
    private val viewModel: InsuranceViewModel by lazy {
        getViewModel<InsuranceViewModel>(ownerProducer = { activity as ViewModelStoreOwner }) as InsuranceViewModel
    }
    private val navArgs by navArgs<InsuranceClaimsFragmentArgs>()
    private var binding: ClaimsBindingBase? = null
    private val progressDialog: ProgressDialog? by lazy {
        context?.let { AppUtils.getProgressDialog(it) }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_insurance_claims,
            container,
            false
        )
        return binding?.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { itemsBinding ->
            viewModel.selectVehicle(navArgs.vehicleIndex)
            viewModel.loadingListener = { isLoading ->
                if (isLoading) progressDialog?.show() else progressDialog?.dismiss()
            }
            // Read once, with no observer, so later changes to claimsList do not update this
            // screen.
            val list = viewModel.claimsList.value
            // A null list counts as 0, so it falls into the empty-state branch just like an empty
            // list.
            val total1 = list?.size ?: 0
            val binding2 = itemsBinding.emptyState
            val rv = itemsBinding.recyclerView
            if(total1>0){
                rv.adapter = ClaimsAdapter(requireActivity(), viewModel.claimsList.value ?: ArrayList())
            }else{
                context?.let { AppUtils.showViews(it, binding2.emptyView as ConstraintLayout) }
                context?.let { AppUtils.hideViews(it, rv) }
            }
            itemsBinding.addButton.setOnClickListener {
                 // Navigates by destination id, so no arguments are passed to the new-case screen.
                 Navigation.findNavController(requireView()).navigate(R.id.newCaseFragment)
            }
            binding2.backButton.setOnClickListener { Navigation.findNavController(requireView()).navigateUp() }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen counts as another page view.
        AnalyticsTracker.trackPageView("Rewards-My Claims")
        AdobeAnalytics.trackPageView("Rewards-My Claims")
    }
}

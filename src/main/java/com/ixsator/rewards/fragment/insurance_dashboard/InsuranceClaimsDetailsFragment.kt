/*
 * Shows the details of one insurance claim. The claim passed as a navigation argument is bound
 * into the layout when the view is inflated. Once the view exists, and only if the claim has an
 * insurer reference number and the network is up, the activity-scoped view model is asked for the
 * details. On success the list is filled and its first entry expanded; on error the list is
 * replaced by an empty view. The view model's loading listener opens and closes a progress dialog
 * while the request runs.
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
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import adapter.ClaimDetailAdapter
import com.ixsator.rewards.R
import com.ixsator.rewards.activity.CarDashBoardActivity
import com.ixsator.rewards.data_model.ClaimDetails
import com.ixsator.rewards.data_model.ClaimDetailsRequest
import app.databinding.ClaimsBinding2
import app.insurance.dashboard.InsuranceClaimsDetailsFragmentArgs
import app.listeners.AdobeAnalytics
import app.listeners.AnalyticsTracker
import app.listeners.AppUtils
import app.rewards.callbacks.InsuranceViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class InsuranceClaimsDetailsFragment : Fragment() {
    // View model shared with the host activity
    private val viewModel: InsuranceViewModel by lazy {
        // Built on first access; the cast needs the fragment to be attached at that moment, since
        // a null activity cannot be cast to a store owner.
        getViewModel<InsuranceViewModel>(ownerProducer = { activity as ViewModelStoreOwner }) as InsuranceViewModel
    }
    private val navArgs by navArgs<InsuranceClaimsDetailsFragmentArgs>()
    private var binding: ClaimsBinding2? = null
    /**
     * Built once, on first use; if there is no context at that moment the value stays null and
     * show or dismiss calls are skipped.
     */
    private val progressDialog: ProgressDialog? by lazy {
        context?.let { AppUtils.getProgressDialog(it) }
    }
    companion object {
        /**
         * Adapter position opened automatically after the details load.
         */
        const val INITIAL_INDEX = 0
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<ClaimsBinding2>(
            LayoutInflater.from(context),
            R.layout.fragment_claims_details,
            container,
            false
        )
        // The claim is handed to the layout's data binding, so its own fields show before any
        // details request returns.
        binding?.setClaims(navArgs.claim)
        return binding?.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { itemsBinding ->
            viewModel.loadingListener = { isLoading ->
                if (isLoading) progressDialog?.show() else progressDialog?.dismiss()
            }
            val claims = navArgs.claim
            val CASENO = claims?.INS_CO_CLAIMREFNO
            // With no insurer reference number no request is sent and the screen keeps only the
            // fields bound above.
            if (CASENO != null) {
                if(context?.let { AppUtils.isNetworkAvailable(it) } == true) {
                    val detailRequest = ClaimDetailsRequest(claim_id = CASENO)
                    // Both callbacks keep the current binding and fragment, so a reply updates
                    // these views.
                    val onSuccess = DetailsLoadedCallback(itemsBinding, this)
                    val onError = DetailsErrorCallback(this, itemsBinding)
                    viewModel.getClaimDetails(detailRequest, onSuccess, onError)
                } else {
                    context?.let { AppUtils.showToast(it,  R.string.no_internet) }
                }
            }
            itemsBinding.closeButton.setOnClickListener {
                run { findNavController().navigateUp() }
            }
            itemsBinding.itemHolder.backButton.setOnClickListener { findNavController().navigateUp() }
            (activity as CarDashBoardActivity).setBottomNavVisible(false)

            itemsBinding.actionButton.setOnClickListener {
                AppUtils.call()
            }
        }
    }


    /**
     * Success handler: it wraps the row list that the view model derives from the loaded details
     * in a new adapter and then expands position INITIAL_INDEX.
     */
    private class DetailsLoadedCallback(
        private val binding: ClaimsBinding2,
        private val fragment: InsuranceClaimsDetailsFragment
    ) : (ClaimDetails) -> Unit {
        override fun invoke(details: ClaimDetails) {
            binding.recyclerView.adapter = ClaimDetailAdapter(
                "policy",
                fragment.viewModel.getClaimDetailList(details)
            )
            (binding.recyclerView.adapter as ClaimDetailAdapter).toggleExpanded(INITIAL_INDEX)
        }
    }


    /**
     * Error handler: the message text is not shown; it shows the empty view and hides the list,
     * and does nothing once the fragment has no context.
     */
    private class DetailsErrorCallback(
        private val fragment: InsuranceClaimsDetailsFragment,
        private val binding: ClaimsBinding2
    ) : (String) -> Unit {
        override fun invoke(message: String) {
            fragment.context?.let {
                AppUtils.showViews(it, binding.itemHolder.emptyView as ConstraintLayout)
                AppUtils.hideViews(it, binding.recyclerView)
            }
        }
    }

    /**
     * Runs on every resume, so coming back to this screen counts as another page view in both
     * trackers.
     */
    override fun onResume() {
        super.onResume()
        AnalyticsTracker.trackPageView("Rewards-Claim Details")
        AdobeAnalytics.trackPageView("Rewards-Claim Details")
    }
}

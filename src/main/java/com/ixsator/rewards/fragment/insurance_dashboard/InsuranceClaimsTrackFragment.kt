/*
 * Shows the progress of one insurance claim passed in through navigation arguments. The view binds
 * that claim, then asks the shared InsuranceViewModel for its status by the insurer's claim
 * reference number. The callback turns the reply into four ClaimStatusModel steps, which
 * ClaimStatusAdapter lists. The view model's loading callback shows or dismisses a loading dialog,
 * and each resume reports a page view to both analytics trackers.
 */
package com.ixsator.rewards.fragment.insurance_dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.MyClaimsBinding2
import app.insurance.dashboard.InsuranceClaimsDetailsFragmentArgs
import app.listeners.AdobeAnalytics
import app.listeners.AnalyticsTracker
import app.listeners.AppUtils
import app.rewards.callbacks.InsuranceViewModel
import adapter.ClaimStatusAdapter
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.ClaimDetailsRequest
import com.ixsator.rewards.data_model.ClaimStatusModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class InsuranceClaimsTrackFragment : Fragment() {

    /**
     * Built from the context on first use; if no context exists then, the value stays null and the
     * show and dismiss calls do nothing.
     */
    private val progressDialog by lazy {
        context?.let {
            AppUtils.getLoadingDialog(it)
        }
    }

    var binding: MyClaimsBinding2? = null
    /**
     * Navigation arguments carrying the selected claim, which may be null.
     */
    private val claimDetailsViewModel by navArgs<InsuranceClaimsDetailsFragmentArgs>()
    private val viewModel by sharedViewModel<InsuranceViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = DataBindingUtil.inflate<MyClaimsBinding2>(
        LayoutInflater.from(context),
        R.layout.fragment_claims_track,
        container,
        false
    )?.apply {
        setModel(claimDetailsViewModel.claim)
        binding = this
    }?.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // Assigning replaces any listener another screen set on this activity-shared view
            // model.
            viewModel.loadingListener = {
                when (it) {
                    true -> progressDialog?.show()
                    else -> progressDialog?.dismiss()
                }
            }
            // A claim without a reference number is requested with an empty string.
            viewModel.getStatus(
                ClaimDetailsRequest(
                    claimDetailsViewModel.claim?.INS_CO_CLAIMREFNO ?: ""
                )
            )
            {
                // A null reply still gives four steps, each with a null value. With CLAIM_CLOSED
                // set, the fourth step is "Claim Closed" and CLAIM_SETTLED is ignored.
                val list =
                    listOf(
                        ClaimStatusModel("Claim Intimation", it?.CLAIM_INTIMATED),
                        ClaimStatusModel("Surveyor Appointment", it?.SURVEYOR_APPOINTMENT),
                        ClaimStatusModel("Survey Done", it?.SURVEY_DONE),
                        // The last step shows the closure when the claim was closed, the settlement otherwise
                        if (it?.CLAIM_CLOSED == null) {
                            ClaimStatusModel("Claim Settlement", it?.CLAIM_SETTLED)
                        } else {
                            ClaimStatusModel("Claim Closed", it?.CLAIM_CLOSED)
                        }
                    )
                // Each reply replaces the adapter with a new one.
                claimsList.adapter = ClaimStatusAdapter(list)
            }
            backButton.setOnClickListener {
                findNavController().popBackStack()
            }
            header?.layoutMain?.setOnClickListener {
                findNavController().navigate(R.id.helpCenter)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.trackPageView("Rewards-Claim Details")
        AdobeAnalytics.trackPageView("Rewards-Claim Details")
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}

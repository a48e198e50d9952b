/*
 * Shows one policy as a tabbed pager with Policy Details and Claim Details tabs. The title is the
 * insurer name and the subtitle is the policy number, both taken from the navigation arguments.
 * When the network is up, it asks the shared InsuranceViewModel for details, and on failure the
 * empty view replaces the pager; when offline, it shows a toast. PdfLinkClickHandler is an (Int)
 * -> Unit callback that logs an analytics event and opens a PDF for either the policy number or
 * the SACPA policy number.
 */
package com.ixsator.rewards.fragment.insurance_dashboard.myPolicies

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import adapter.TabsPagerAdapter
import app.insurance.dashboard.ClaimDetailsFragment
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.InsuranceDetailRequest
import app.databinding.MainTabsBinding
import addcar.PolicySelectDialog
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.listeners.AdobeAnalytics
import app.listeners.AnalyticsTracker
import app.listeners.AppUtils
import app.rewards.callbacks.InsuranceViewModel

class PolicyDetailFragment : Fragment() {

    private var binding: MainTabsBinding? = null
    private val policyViewModel by sharedViewModel<InsuranceViewModel>()
    private val detailViewModel by navArgs<PolicyDetailFragmentArgs>()

    private val progressDialog by lazy { context?.let { AppUtils.getProgressDialog(it) } }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding =
            MainTabsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The local non-null copy shadows the property, so the listeners below capture a binding
        // that cannot be null.
        val binding = this.binding ?: return
        // Assigning this replaces any loading callback that another fragment set on the shared
        // view model.
        policyViewModel.loadingListener = {
            if (it) progressDialog?.show() else progressDialog?.dismiss()
        }
        // When there is no policy, the subtitle is blank rather than showing null.
        binding.textSubtitle.text = getDetailViewModel().policy?.POLICY_NO ?: ""

        binding.textTitle.text = AppUtils.toTitleCase(getDetailViewModel().policy?.IC_NAME ?: "")

        // With setupWithViewPager, the tabs refresh when the pager's adapter is assigned in the
        // apply block below.
        binding.tabs.setupWithViewPager(binding.pager)
        TabsPagerAdapter(childFragmentManager).apply {
            // The order of the addTab calls sets the tab order: Policy Details is index 0 and
            // Claim Details is index 1.
            addTab(PolicyDetailsFragment(), "Policy Details")
            addTab(ClaimDetailsFragment(), "Claim Details")
            binding.pager.adapter = this
        }

        // A missing context counts as offline, and the toast branch then has no context to show
        // anything either.
        if (context?.let { AppUtils.isNetworkAvailable(it) } == true) {
            val policyDetailRequest =
                InsuranceDetailRequest(getDetailViewModel().policy?.POLICY_NO)
            // On failure the empty view replaces the pager and promo card
            policyViewModel.fetchInsuranceDetails(policyDetailRequest) {
                // The context is checked again because this callback may run after the fragment
                // has detached.
                context?.let { AppUtils.showViews(it, binding.header.emptyView) }
                context?.let {
                    AppUtils.hideViews(
                        it, binding.pager, binding.cardPromo
                    )
                }
            }
        } else {
            context?.let { AppUtils.showToast(it, R.string.no_internet) }
        }
        binding.imageLogo.setOnClickListener {
            activity?.finish()
        }
        binding.buttonMenu.setOnClickListener {
            // If the menu is already shown, finishing returns to it; otherwise the dashboard is
            // started first and the activity then finishes, since startActivity returns Unit
            // whenever an activity exists.
            if (policyViewModel.sessionService.isMenuShown) {
                activity?.finish()
            } else {
                activity?.startActivity(policyViewModel.sessionService.dashboardActivityIntent)
                    ?.also {
                        activity?.finish()
                    }
            }
        }

        // The header's back button finishes the activity, the same as the logo.
        binding.header.backButton.setOnClickListener {
            activity?.finish()
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.trackPageView("Rewards-Policy Detals")
        AdobeAnalytics.trackPageView("Rewards-Policy Detals")
    }

    @JvmName("getDetailViewModelFun") // the property of the same name already has this JVM accessor
    fun getDetailViewModel() = detailViewModel


    companion object {
        const val INITIAL_INDEX = 0
    }

}

/**
 * The callback is invoked with a PDF type: 1 selects the motor policy number and any other value
 * selects the SACPA policy number.
 */
class PdfLinkClickHandler constructor(
    private val policySelectDialog: PolicySelectDialog,
    private val policyDetailFragment: PolicyDetailFragment
) : (Int) -> Unit {
    override fun invoke(pdfType: Int) {
        if (pdfType == 1) {
            AnalyticsTracker.trackEvent("Policy Details-Policy PDF Pop up", "Policy Details-Policy PDF Pop up-Motor Policy", "Click");
            // The dialog's activity is the context for opening the PDF, so nothing opens while the
            // dialog is not attached; the document address ends with the policy number.
            policySelectDialog.activity?.let { AppUtils.openPdf(it, "https://pdf-service.example/pdf?id=" + policyDetailFragment.getDetailViewModel().policy?.POLICY_NO, null) }
        } else {
            // Every value other than 1 reaches this branch, including 0 and negative numbers.
            AnalyticsTracker.trackEvent("Policy Details-Policy PDF Pop up", "Policy Details-Policy PDF Pop up-SACPA Policy", "Click");
            policySelectDialog.activity?.let { AppUtils.openPdf(it, "https://pdf-service.example/pdf?id=" + policyDetailFragment.getDetailViewModel().policy?.SACPA_POLICYNO, null) }

        }
    }
}

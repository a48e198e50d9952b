/*
 * Lists the user's policies for a policy key passed as a navigation argument. onViewCreated asks
 * the activity-shared InsuranceViewModel to load the policies and routes its loading callback to a
 * progress dialog. It then observes policyList and switches between the list and the empty view.
 * Both back buttons finish the host activity, and each resume reports one page view to two
 * analytics trackers.
 */
package com.ixsator.rewards.fragment.insurance_dashboard.myPolicies

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import adapter.MyPoliciesAdapter
import com.ixsator.rewards.R
import app.databinding.ListWithButtonBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.listeners.AdobeAnalytics
import app.listeners.AnalyticsTracker
import app.listeners.AppUtils
import app.rewards.callbacks.InsuranceViewModel

class MyPoliciesFragment : Fragment() {

    private lateinit var binding: ListWithButtonBinding
    private val policyViewModel by sharedViewModel<InsuranceViewModel>()
    /**
     * The dialog is built on first use and is null when the fragment has no context at that
     * moment, in which case show and dismiss are skipped.
     */
    private val progressDialog by lazy { context?.let { AppUtils.getProgressDialog(it) } }
    /**
     * The arguments are read from this fragment's arguments bundle when first accessed, so
     * policyKey must be present there.
     */
    private val argsViewModel by navArgs<MyPoliciesFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_policy, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout starts in its non-loading state, and the dialog below shows the actual
        // progress.
        binding.setLoading(false)

        policyViewModel.loadPolicies(argsViewModel.policyKey)

        // This is a single property on a shared view model, so assigning it replaces the callback
        // set by any other fragment using that view model.
        policyViewModel.loadingListener = {
            if (it) progressDialog?.show() else progressDialog?.dismiss()
        }

        binding.apply {
            backButton.setOnClickListener {
                activity?.finish()
            }
        }

        binding.apply {
            listView.apply {
                // The list is checked whenever it changes. A null or empty list hides
                // the list and shows the empty view; otherwise the adapter gets the current list.
                policyViewModel.policyList.observe(viewLifecycleOwner) {
                    // The size is read from the LiveData's current value, and a null value counts
                    // as zero.
                    val size = policyViewModel.policyList.value?.size ?: 0
                    if (size > 0) {
                        this.visibility = View.VISIBLE
                        headerBinding.emptyView.visibility = View.GONE
                        // A new adapter is created on every non-empty update; because the observer
                        // is tied to viewLifecycleOwner, requireActivity is only reached while the
                        // view exists.
                        adapter =
                            MyPoliciesAdapter(
                                requireActivity(),
                                childFragmentManager,
                                policyViewModel.policyList.value ?: mutableListOf()
                            )
                    } else {
                        this.visibility = View.GONE
                        headerBinding.emptyView.visibility = View.VISIBLE
                    }
                }
            }

            // The header's back button also finishes the activity, so both back controls behave
            // the same.
            headerBinding.backButton.setOnClickListener { activity?.finish() }
        }
    }

    override fun onResume() {
        super.onResume()
        // The same page name goes to both trackers each time the fragment resumes, including when
        // it returns from the background.
        AnalyticsTracker.trackPageView("Rewards-My Policies")
        AdobeAnalytics.trackPageView("Rewards-My Policies")
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}

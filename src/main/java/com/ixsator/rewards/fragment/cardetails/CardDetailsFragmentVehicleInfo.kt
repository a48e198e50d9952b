/*
 * Shows vehicle information in two swipeable tabs and logs a page view each time the fragment
 * resumes. onViewCreated uses the binding kept by onCreateView to link the tab strip to the pager.
 * It then attaches a TabsPagerAdapter whose pages live in childFragmentManager.
 */
package com.ixsator.rewards.fragment.cardetails

import adapter.TabsPagerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.listeners.AdobeAnalytics
import app.listeners.AnalyticsTracker
import app.databinding.FragmentCardDetailsVehicleInfoBinding
import rewards.fragments.GeneralInfoFragment
import rewards.fragments.SpecificationsFragment

class CardDetailsFragmentVehicleInfo : Fragment() {

    private var binding: FragmentCardDetailsVehicleInfoBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentCardDetailsVehicleInfoBinding.inflate(inflater, container, false).apply {
            binding = this
        }.root
    }

    override fun onResume() {
        super.onResume()

        // Both trackers receive the same page name, so a rename has to change both calls.
        AnalyticsTracker.trackPageView("Rewards-Car Details-Vehicle Information")
        AdobeAnalytics.trackPageView("Rewards-Car Details-Vehicle Information")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            tabCarDetails.setupWithViewPager(pagerCarDetails)

            // childFragmentManager ties the tab fragments to this fragment's lifecycle instead of
            // the activity's.
            val adapter = TabsPagerAdapter(childFragmentManager)

            adapter.addTab(GeneralInfoFragment(), "General Information")
            adapter.addTab(SpecificationsFragment(), "Specifications")

            // The tabs appear only at this point, because setupWithViewPager above rebuilds them
            // when the adapter is assigned.
            pagerCarDetails.adapter = adapter
        }
    }

}

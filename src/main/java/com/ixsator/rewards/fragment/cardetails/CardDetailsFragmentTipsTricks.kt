/*
 * Shows tips in two swipeable tabs inside the car details screen and reports a page view on every
 * resume. onCreateView keeps the binding, which onViewCreated uses to link the tab strip to the
 * pager, fill the adapter and, if the host activity asks, open the second tab.
 */
package com.ixsator.rewards.fragment.cardetails

import app.listeners.AppUtils
import adapter.TabsPagerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.listeners.AdobeAnalytics
import app.listeners.AnalyticsTracker
import app.databinding.FragmentCardDetailsTipsTricksBinding
import rewards.fragments.GeneralMaintenanceFragment
import rewards.fragments.VehicleDrivingFragment

class CardDetailsFragmentTipsTricks : Fragment() {

    private var binding: FragmentCardDetailsTipsTricksBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentCardDetailsTipsTricksBinding.inflate(inflater, container, false).apply {
            binding = this
        }.root
    }

    override fun onResume() {
        super.onResume()
        // Both trackers get the same page name, so a rename has to change both calls together.
        AnalyticsTracker.trackPageView("Acme Rewards-Tips & Tricks")
        AdobeAnalytics.trackPageView("Acme Rewards-Tips & Tricks")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            // Linking the tabs before the adapter exists works because TabLayout listens for
            // adapter changes and builds its tabs once pagerCarDetails.adapter is set.
            tabCarDetails.setupWithViewPager(pagerCarDetails)

            val pagerAdapter = TabsPagerAdapter(childFragmentManager)

            // Tab order fixes the pager indices: Maintenance is 0 and Driving is 1, and the
            // destination check below relies on that.
            pagerAdapter.addTab(GeneralMaintenanceFragment(), "Maintenance")
            pagerAdapter.addTab(VehicleDrivingFragment(), "Driving")

            pagerCarDetails.adapter = pagerAdapter

            // Open the "Driving" tab when the host asks for it
            activity?.let { AppUtils.getDestinationExtra(it) }?.takeIf { it == 1 }?.let { pagerCarDetails.currentItem = 1 }
        }
    }

}

/*
 * Shows three help pages as tabs inside a pager. The view binding is kept from onCreateView so
 * onViewCreated can connect the tab strip to the pager and fill it with TipsTricksFragment pages.
 * Each page gets the HTML file it shows through its "url" argument.
 */
package com.ixsator.rewards.fragment.cardetails

import adapter.TabsPagerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.ixsator.rewards.R
import app.listeners.AdobeAnalytics
import app.listeners.AnalyticsTracker
import app.databinding.TabPagerBinding
import rewards.fragments.TipsTricksFragment

class AlertsAndIndicatorMain : Fragment() {
    private var binding: TabPagerBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_alerts_and_indicator_main, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This logs once each time the view is built. onResume logs the same page name to the
        // other tracker on every return to the screen.
        AdobeAnalytics.trackPageView("Rewards-Car Details-Alert & Indicators")
        binding?.let {
            val tabLayout = it.tabs
            val viewPager = it.pager

            // Linking before the adapter exists works because the tab layout follows the pager's
            // adapter and builds its tabs once the adapter is assigned below.
            tabLayout.setupWithViewPager(viewPager)

            // The child fragment manager makes the page fragments belong to this fragment, so they
            // go away with it.
            val adapter = TabsPagerAdapter(childFragmentManager).apply {
                addTab(TipsTricksFragment().apply {
                    arguments = bundleOf("url" to "alert_and_indicator.html")
                }, "Alerts & Indicators")

                addTab(TipsTricksFragment().apply {
                    arguments = bundleOf("url" to "beforeDriving.html")
                }, "Before Driving")

                addTab(TipsTricksFragment().apply {
                    arguments = bundleOf("url" to "instrumentCluster.html")
                }, "Instrument Cluster")
            }

            viewPager.adapter = adapter
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.trackPageView("Rewards-Car Details-Alert & Indicators")
    }
}

/*
 * Displays the image buttons layout and records a page view with two analytics trackers each time
 * the screen resumes.
 */
package com.ixsator.rewards.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.ImageButtonsBinding
import app.listeners.AdobeAnalytics
import app.listeners.AnalyticsTracker
import app.rewards.callbacks.DashboardViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SuzukiConnectFragment : Fragment() {

    /**
     * Resolved lazily through Koin and scoped to the host activity, so it is the same instance
     * that other fragments of that activity receive.
     */
    private val viewModel: DashboardViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = ImageButtonsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen logs another page view in both
        // trackers.
        AnalyticsTracker.trackPageView("Rewards-Assist - Connected Car")
        AdobeAnalytics.trackPageView("Rewards-Assist - Connected Car")
    }
}

/*
 * Shows the claim-process information screen. It inflates its layout and binds it to a holder. It
 * reports a page view to both analytics trackers on every resume, and it wires a close button and
 * an icon for navigation.
 */
package com.ixsator.rewards.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.ixsator.rewards.R
import app.listeners.AdobeAnalytics
import app.listeners.AnalyticsTracker
import app.databinding.IconButtonHolder

class ClaimProcessFragment : Fragment() {

    private var binding: IconButtonHolder? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated first and then bound, rather than inflated through the binding
        // class.
        val v = inflater.inflate(R.layout.fragment_claim_process, container, false)
        val holder = IconButtonHolder.bind(v)
        binding = holder
        return holder.root
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from the contact screen sends both page views
        // again.
        AnalyticsTracker.trackPageView("Rewards-Know About Claim Process")
        AdobeAnalytics.trackPageView("Rewards-Know About Claim Process")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply{
            // Close pops this screen. The icon pushes contactUsFragment on top, so back returns
            // here.
            closeButton.setOnClickListener { findNavController().popBackStack() }
            iconImage.setOnClickListener { findNavController().navigate(R.id.contactUsFragment) }
        }
    }
}

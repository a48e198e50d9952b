/*
 * Shows a fixed offline screen with no bound data and attaches navigation to four of its views.
 * onCreateView inflates and stores the binding, and onViewCreated reads it back to wire back,
 * content, footer and card taps. Back pops the stack, and each of the other three follows its own
 * generated direction action. onResume logs a page view to two trackers.
 */
package com.ixsator.rewards.fragment.assist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.databinding.CardLayoutBinding
import app.listeners.AdobeAnalytics
import app.listeners.AnalyticsTracker
import com.ixsator.rewards.R

class AssistOfflineFragment : Fragment() {

    /**
     * Public and nullable. It is set in onCreateView, and onViewCreated skips all wiring if it is
     * null.
     */
    var binding: CardLayoutBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_assist_offline, container, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return

        binding.backButton.setOnClickListener { (findNavController().popBackStack()) }
        binding.contentLayout.setOnClickListener { findNavController().navigate(AssistWebviewFragmentDirections.actionAssistWebviewFragmentToPagerFragment()) }
        binding.footerLayout.setOnClickListener { findNavController().navigate(AssistWebviewFragmentDirections.actionAssistWebviewFragmentToAssistIndex()) }
        // Passes null as the action's argument, so the target destination opens with no value for
        // it.
        binding.cardView.setOnClickListener { findNavController().navigate(AssistFragmentDirections.actionAssistFragmentToAssistWebViewFragment(null)) }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun onResume() {
        super.onResume()
        // Fires on each resume, including a return from any of the destinations above.
        AnalyticsTracker.trackPageView("Rewards-SAssist Offline Screen")
        AdobeAnalytics.trackPageView("Rewards-SAssist Offline Screen")
    }
}

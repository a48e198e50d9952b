/*
 * Shows a customer-support screen from ImageGridBinding and handles taps on its four images: going
 * back, dialing the number shown in text1, opening an email chooser, and starting HelpFragment
 * with a bookingTab extra. The same page name goes to both trackers on each resume. Every action
 * except going back first logs a click event to AnalyticsTracker.
 */
package com.ixsator.rewards.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.ImageGridBinding
import app.listeners.AdobeAnalytics
import app.listeners.AnalyticsTracker
import app.listeners.AppUtils
import com.ixsator.rewards.HelpFragment
import com.ixsator.rewards.R

class ContactActivity : Fragment(), View.OnClickListener {
    /**
     * Assigned in onCreateView, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ImageGridBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ImageGridBinding.inflate(inflater, container, false)
        return binding.getRoot()
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so coming back from the dialer or a mail app logs the page view
        // again.
        AnalyticsTracker.trackPageView("Acme_Reward_Smart_Parking_Customer_Support")
        AdobeAnalytics.trackPageView("Acme_Reward_Smart_Parking_Customer_Support")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment itself is the listener, and onClick tells the images apart by reference
        // identity (===) against the binding's views.
        binding.image1.setOnClickListener(this)
        binding.image3.setOnClickListener(this)
        binding.image2.setOnClickListener(this)
        binding.image4.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when {
            v === binding.image1 -> {
                // Hands off to the host activity's Back handling, so the outcome depends on that
                // activity's onBackPressed. In CarParkActivity, for example, Back can do nothing
                // while MY_BOOKING is true.
                requireActivity().onBackPressed()
            }

            v === binding.image2 -> {
                AnalyticsTracker.trackEvent(
                    "Acme Rewards Customer Support - Call for Assistance",
                    "Call for assistance",
                    "Click"
                )
                // The number is whatever text1 shows at tap time, passed to AppUtils.dialPhone as
                // is.
                val s = binding.text1.text.toString()
                AppUtils.dialPhone(requireContext(), s)
            }

            v === binding.image3 -> {
                AnalyticsTracker.trackEvent(
                    "Acme Rewards Customer Support - Write To Us for Assistance",
                    "Write to us for assistance",
                    "Click"
                )
                val emailId = binding.text2.text.toString()

                val context = requireContext()
                // ACTION_SENDTO with a bare mailto: URI limits the choice to apps that handle
                // mailto. The recipient list comes from EXTRA_EMAIL rather than from the URI.
                val emailIntent = Intent(Intent.ACTION_SENDTO)
                emailIntent.setData(Uri.parse("mailto:"))
                emailIntent.putExtra(
                    Intent.EXTRA_EMAIL,
                    arrayOf("help@rewards.example")
                )
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Contact Acme")

                // Wrapping the intent in a chooser asks the user to pick a mail app every time
                // instead of using a default.
                context.startActivity(Intent.createChooser(emailIntent, "Email via..."))
            }

            v === binding.image4 -> {
                AnalyticsTracker.trackEvent(
                    "Acme Rewards Customer Support - Need Any Support",
                    "Need any support",
                    "Click"
                )
                // Builds an explicit Intent targeting HelpFragment and sets bookingTab to sideMenu
                // for the started component to read.
                val intent = Intent(requireContext(), HelpFragment::class.java)
                intent.putExtra("bookingTab", "sideMenu")
                startActivity(intent)
            }
        }
    }
}

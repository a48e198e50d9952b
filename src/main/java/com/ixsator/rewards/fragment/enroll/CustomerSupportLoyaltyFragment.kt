/*
 * Shows the loyalty customer support contacts. When the view is created it fetches support details
 * on an IO thread, then on the main thread fills the title with the first result's mobile number
 * and the subtitle with its email. Tapping the end icon requests the call permission and stores
 * the displayed number; onRequestPermissionsResult later dials that stored number. Tapping the
 * start icon opens an email composer addressed to the shown email. Page views are reported to two
 * trackers on every resume.
 */
package com.ixsator.rewards.fragment.enroll

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.ToolbarBaseBinding
import app.listeners.AdobeAnalytics
import app.listeners.AnalyticsTracker
import app.listeners.AppUtils
import app.rewards.callbacks.LoyaltyViewModel
import java.util.Locale
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CustomerSupportLoyaltyFragment : Fragment() {

    private val viewModel: LoyaltyViewModel by lazy(SupportViewModelLazy(this, SupportActivityProvider(this)))
    private var binding: ToolbarBaseBinding? = null
    /**
     * Request code that onRequestPermissionsResult matches to recognise the call permission
     * request.
     */
    val callPermissionRequestCode = 1
    var phoneNumber = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ToolbarBaseBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let { viewDataBinding ->
            viewModel.run {
                // The subscription is kept in the view model's disposables, not by the fragment.
                // Errors are only printed, which leaves the title and subtitle unchanged.
                disposables.add(
                    loyaltyGetRequest.getSupportDetails()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // Formats the number using the device locale's country code; for
                            // example, a US locale gives "US".
                            viewDataBinding.titleView.text =
                                PhoneNumberUtils.formatNumber(
                                    it.result?.get(0)?.Mobile,
                                    Locale.getDefault().country
                                )
                            // Only the first result entry is read; a null result or email leaves
                            // the subtitle empty.
                            viewDataBinding.subtitleView.text = it.result?.get(0)?.Email ?: ""
                        }, { it.printStackTrace() })
                )
            }

            viewDataBinding.endIcon.setOnClickListener {
                requestPermissions(arrayOf(Manifest.permission.CALL_PHONE), callPermissionRequestCode)
                // The permission result arrives after this handler returns, so the callback sees
                // this value. The value is the formatted text on screen, not the raw number.
                phoneNumber = viewDataBinding.titleView.text.toString()
            }

            viewDataBinding.startIcon.setOnClickListener {
                // ACTION_SENDTO with a mailto: URI is handled only by email apps. If none is
                // installed, the exception is printed and nothing else happens.
                try { activity?.startActivity(
                    Intent(Intent.ACTION_SENDTO).also { intent ->
                        intent.data = Uri.parse("mailto:")
                        intent.putExtra(
                            Intent.EXTRA_EMAIL,
                            arrayOf(viewDataBinding.subtitleView.text.toString())
                        )
                    }
                ) } catch (e: ActivityNotFoundException) { e.printStackTrace() }
            }

            viewDataBinding.backButton.setOnClickListener { activity?.onBackPressed() }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when {
            // Dials only when the first entry is CALL_PHONE and it was granted; a denied request
            // or empty arrays do nothing.
            requestCode == callPermissionRequestCode -> if (permissions.isNotEmpty() && grantResults.isNotEmpty() && permissions[0] == Manifest.permission.CALL_PHONE && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                AppUtils.dialPhone(requireContext(), phoneNumber)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Both trackers receive the same page name.
        AnalyticsTracker.trackPageView("Rewards-Loyalty Customer Support")
        AdobeAnalytics.trackPageView("Rewards-Loyalty Customer Support")
    }
}

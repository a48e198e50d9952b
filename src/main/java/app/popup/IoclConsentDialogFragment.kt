/*
 * Consent dialog for partner registration. It binds the response object passed under "data" to its
 * layout. On each resume it logs a confirm-details page view to two analytics trackers and widens
 * its window to full screen width. Reject only closes the dialog; accept closes it and then
 * navigates from registration to the fuel listing screen.
 */
package app.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import app.databinding.IoclConsentBinding
import app.listeners.AdobeAnalytics
import app.listeners.AnalyticsTracker
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.IoclWithOutConcentResponce

class IoclConsentDialogFragment : DialogFragment() {
    private var binding: IoclConsentBinding? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_iocl_loyalty_consent_dialog, container, false)
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        val window = dialog?.window
        val params = window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        if (window != null) window.attributes = params as WindowManager.LayoutParams
        // Both trackers receive the same page name, and because this runs in onResume it is logged
        // again each time the dialog returns to the foreground.
        AnalyticsTracker.apply {
            trackPageView("Sample Auto Club | XTradewards Registration | Confirm Details" )
        }
        AdobeAnalytics.trackPageView("Sample Auto Club | XTradewards Registration | Confirm Details")
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = arguments
        if (arguments != null) {
            // The cast allows null, so a missing "data" entry binds null instead of throwing; a
            // value of another type would still fail the cast.
            val ioclWithOutConcentResponce = arguments.getSerializable("data") as IoclWithOutConcentResponce?
            binding?.setIoclData(ioclWithOutConcentResponce)
        }
        binding?.apply {
            // Rejecting only dismisses; there is no navigation and no analytics event.
            rejectButton.setOnClickListener {
                dialog?.dismiss()
            }
            // Dismiss comes first, then this fragment's nav controller runs the
            // registration-to-fuel-listing action.
            acceptButton.setOnClickListener {
                dialog?.dismiss()
                findNavController().navigate(R.id.action_ioclPartnerRegistrationFragment_to_fuelListingFragment)
            }
        }
    }
}

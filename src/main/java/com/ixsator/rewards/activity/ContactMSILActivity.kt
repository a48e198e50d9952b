/*
 * Shows one region's customer care contacts. On create it inflates the layout, loads regions
 * through RegionViewModel when online, and answers spinner picks by filling or clearing the number
 * and e-mail cards. The loading dialog follows the view model's loadingCallback. Regional call
 * buttons go through other listeners that store phoneNumber and ask for the call permission.
 * onRequestPermissionsResult then dials that stored number, so phoneNumber must be set before the
 * request. The general number dials straight from its text.
 */
package com.ixsator.rewards.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import adapter.EmailAdapter
import app.databinding.FragmentContactMsilBinding
import app.listeners.AdobeAnalytics
import app.listeners.AnalyticsTracker
import app.listeners.AppUtils
import app.listeners2.RegionListObserver
import app.rewards.callbacks.RegionViewModel
import com.ixsator.rewards.BaseActivity
import com.ixsator.rewards.CRMApplication
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.RegionModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * "Contact us" as its own screen (the quick links' Call Us): the customer care numbers and e-mail
 * addresses of the region picked in the spinner, the general number always shown. The same layout
 * and behaviour as ContactMSILFragment, hosted by an activity.
 *
 * The two regional numbers are dialled through DispatchingClickListener 4 (first) and
 * listeners.ClickHandler2 1 (second), which store the number in [phoneNumber] and ask for
 * CALL_PHONE first; RegionListObserver fills [regions] and the spinner.
 */
class ContactMSILActivity : BaseActivity() {

    /**
     * Nullable so showRegionContacts can return early when no binding is set.
     */
    var binding: FragmentContactMsilBinding? = null

    val regionViewModel: RegionViewModel by viewModel()

    /**
     * Deferred because an activity's application is not available until the activity is attached.
     */
    val crmApplicationLazy: Lazy<Application> = lazy { application }

    /**
     * The cast throws if the running application is not a CRMApplication.
     */
    val crmApplication: CRMApplication
        get() = crmApplicationLazy.value as CRMApplication

    /**
     * Filled by RegionListObserver; index i matches spinner position i + 1, because position 0 is
     * the placeholder.
     */
    val regions = ArrayList<RegionModel>()

    /**
     * The number to dial once CALL_PHONE is granted; it stays empty until a regional call button
     * sets it.
     */
    var phoneNumber: String = ""

    /**
     * Permission results are matched against this code, and results with other codes are ignored
     * here.
     */
    val callPermissionRequestCode = 1

    /**
     * Built on first use, so the dialog is created only when loading is first reported.
     */
    private val loadingDialog by lazy { AppUtils.getLoadingDialog(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = FragmentContactMsilBinding.inflate(layoutInflater, null)
        this.binding = binding
        setContentView(binding.rootView)
        AdobeAnalytics.trackPageView("Rewards-Contact ACME")

        binding.backButton.setOnClickListener { onBackPressed() }
        // Set before fetchRegions so the first loading report already shows the dialog; true shows
        // it and false dismisses it.
        regionViewModel.loadingCallback = { if (it) loadingDialog.show() else loadingDialog.dismiss() }
        // Offline, no request is made and only the no-internet toast appears.
        if (AppUtils.isNetworkAvailable(this)) {
            regionViewModel.fetchRegions().observe(this, RegionListObserver(this))
        } else {
            AppUtils.showToast(this, R.string.no_internet)
        }

        binding.spinnerContactMsil.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                try {
                    // Position 0 is the placeholder; real regions start at 1.
                    if (position != 0) {
                        // Position 3 shows regions[2]; getOrNull turns a position past the list
                        // into a null model, which hides the optional cards.
                        showRegionContacts(regions.getOrNull(position - 1))
                        AdobeAnalytics.trackOtherClick(
                            "button", "Dropdown", "Contact Us", "Rewards-Contact ACME",
                            "Region-" + regions[position - 1].FILTERDROPDOWN
                        )
                    } else {
                        // The placeholder restores the default cards and hides and clears the
                        // regional ones, so numbers from an earlier pick do not linger.
                        AppUtils.showViews(this@ContactMSILActivity, binding.cardArea, binding.cardCallAssistance, binding.cardEmail)
                        AppUtils.hideViews(
                            this@ContactMSILActivity, binding.tollFreeNumberLayout1, binding.tollFreeNumberLayout2,
                            binding.recyclerViewEmail, binding.textArea
                        )
                        binding.textArea.text = ""
                        binding.textCallNo1.text = ""
                        binding.textCallNo2.text = ""
                    }
                    // Sent for every selection, the placeholder included.
                    AnalyticsTracker.trackEvent("ACME Rewards-Select Region", "ACME Rewards-Select Region", "View")
                } catch (e: Exception) {
                    // Any failure while filling the cards is printed, and the selection is
                    // otherwise left as it is.
                    e.printStackTrace()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
        binding.imageCallGeneral.setOnClickListener {
            // Dials whatever text the general number field currently shows.
            AppUtils.dialPhone(this, binding.textCallGeneral.text.toString())
        }
        binding.imageCallNo1.setOnClickListener(rewards.listener.DispatchingClickListener(4, this))
        binding.imageCallNo2.setOnClickListener(app.listeners.ClickHandler2(1, this))
    }

    @SuppressLint("SetTextI18n")
    private fun showRegionContacts(model: RegionModel?) {
        val binding = binding ?: return
        AppUtils.showViews(this, binding.recyclerViewEmail, binding.textArea)
        // A missing model or an empty area list hides the area card; otherwise the areas are shown
        // capitalised word by word.
        if (model?.AREASCOVERED.isNullOrEmpty()) {
            binding.cardArea.visibility = View.GONE
        } else {
            binding.cardArea.visibility = View.VISIBLE
            binding.textArea.text = AppUtils.capitalizeWords(model?.AREASCOVERED)
        }
        // The call card shows when either number is present: with only CUSTOMERCARENO2 set, the
        // card shows with just the second row.
        binding.cardCallAssistance.visibility =
            if (!model?.CUSTOMERCARENO1.isNullOrEmpty() || !model?.CUSTOMERCARENO2.isNullOrEmpty()) View.VISIBLE else View.GONE
        if (!model?.CUSTOMERCARENO1.isNullOrEmpty()) {
            binding.tollFreeNumberLayout1.visibility = View.VISIBLE
            // Shown as the STD code and the number joined by a dash, for example 011 and 2345 give
            // 011-2345.
            binding.textCallNo1.text = model?.STDCODE + "-" + model?.CUSTOMERCARENO1
        } else {
            binding.tollFreeNumberLayout1.visibility = View.GONE
        }
        if (!model?.CUSTOMERCARENO2.isNullOrEmpty()) {
            binding.tollFreeNumberLayout2.visibility = View.VISIBLE
            binding.textCallNo2.text = model?.STDCODE + "-" + model?.CUSTOMERCARENO2
        } else {
            binding.tollFreeNumberLayout2.visibility = View.GONE
        }
        if (!model?.EMAILID.isNullOrEmpty()) {
            binding.cardEmail.visibility = View.VISIBLE
            // Nested scrolling is off so the list moves with the page instead of scrolling on its
            // own.
            binding.recyclerViewEmail.isNestedScrollingEnabled = false
            // EMAILID holds a comma-separated list; empty pieces are dropped, so a trailing or
            // doubled comma adds no blank row.
            binding.recyclerViewEmail.adapter =
                EmailAdapter(this, model?.EMAILID?.split(",")?.filter { it.isNotEmpty() })
        } else {
            binding.cardEmail.visibility = View.GONE
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Dials only when this request's first permission is CALL_PHONE and it was granted; a
        // denial, or an empty result from a cancelled request, does nothing.
        if (requestCode == callPermissionRequestCode && permissions.isNotEmpty() &&
            permissions[0] == Manifest.permission.CALL_PHONE &&
            grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            AppUtils.dialPhone(this, phoneNumber)
        }
    }

    companion object {
        const val FIRST_INDEX = 0
    }
}

/*
 * Shows contact details for a region the user picks from a spinner. Once the view is created, it
 * may show a rating dialog and then fetches regions from the activity-shared RegionViewModel, but
 * only when the network is available. Spinner position 0 acts as a placeholder that resets the
 * cards. Any other position n shows region n-1 through showRegionContacts, which fills the area,
 * phone and email cards. The call icons dial whatever number their text views currently show, and
 * the view model's loading callback drives the progress dialog.
 */
package com.ixsator.rewards.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.databinding.FragmentContactMsilBinding
import app.listeners.AdobeAnalytics
import app.listeners.AnalyticsTracker
import app.listeners.AppPreferences
import app.listeners.AppUtils
import app.popup.RatingDialogFragment
import app.rewards.callbacks.AssistViewModel
import app.rewards.callbacks.RegionViewModel
import adapter.EmailAdapter
import com.ixsator.rewards.CRMApplication
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.RegionModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ContactMSILFragment : Fragment() {
    /**
     * Set in onCreateView and always reached through safe calls, so a handler that runs with no
     * view does nothing instead of failing.
     */
    var binding: FragmentContactMsilBinding? = null

    /**
     * Must first be read while the fragment is attached: with no context, the cast to
     * CRMApplication throws.
     */
    val application: CRMApplication by lazy {
        context?.applicationContext as CRMApplication
    }

    /**
     * Shared with the activity, so its regions and loading callback outlive this fragment.
     */
    private val regionViewModel: RegionViewModel by sharedViewModel()

    /**
     * Activity-scoped, so its loaded flag keeps its value when this fragment is recreated.
     */
    private val settingsViewModel: AssistViewModel by sharedViewModel()

    private val repository: AppPreferences by inject()

    /**
     * Lazy caches the first result, including null if there was no activity at first access.
     */
    private val progressDialog: ProgressDialog? by lazy {
        activity?.let { AppUtils.getProgressDialog(it) }
    }

    /**
     * Compared against the request code in onRequestPermissionsResult.
     */
    val permissionRequestCode = 1

    /**
     * Dialled once CALL_PHONE is reported granted.
     */
    var pendingPhoneNumber = ""

    /**
     * Filled by the fetchRegions observer and read only to build the analytics label for a
     * selection.
     */
    val regions = ArrayList<RegionModel>()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentContactMsilBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.backButton?.setOnClickListener {
            activity?.onBackPressed()
        }
        AdobeAnalytics.trackPageView("Rewards-Contact ACME")
        // True shows the progress dialog and false dismisses it.
        regionViewModel.loadingCallback = {
            if (it) progressDialog?.show() else progressDialog?.dismiss()
        }
        // The rating prompt shows only while loaded is set. With no stored popup date it shows at
        // once. Otherwise it needs more than 7 days since that date, so 8 days shows it and
        // exactly 7 does not.
        if (settingsViewModel.loaded) {
            if (!repository.dashboardPopupDate.isBlank()) {
                if (AppUtils.daysBetween(repository.dashboardPopupDate, AppUtils.getCurrentDateTime()) > 7) {
                    val dialogFragment = RatingDialogFragment().apply {
                        arguments = Bundle().apply {
                            putString("param1", "ContactMSILModule")
                            putString("param2", "param2")
                        }
                        dialog?.show()
                        // Clearing loaded stops the prompt from returning on later visits while
                        // the shared view model lives.
                        onSubmit = {
                            settingsViewModel.loaded = false
                        }
                    }
                    AppUtils.showDialogSafely(childFragmentManager, dialogFragment, "dialog")
                }
            }else{
                val dialogFragment = RatingDialogFragment().apply {
                    arguments = Bundle().apply {
                        putString("param1", "ContactMSILModule")
                        putString("param2", "param2")
                    }
                    dialog?.show()
                    onSubmit = {
                        settingsViewModel.loaded = false
                    }
                }
                AppUtils.showDialogSafely(childFragmentManager, dialogFragment, "dialog")
            }

        }
        // When offline, only a toast appears and no regions are requested.
        if (activity?.let { AppUtils.isNetworkAvailable(it) } == true) {
            // Each emitted list is appended to regions.
            regionViewModel.fetchRegions().observe(viewLifecycleOwner, Observer { it ->
                regions.addAll(it)
            })
        } else {
            context?.let { AppUtils.showToast(it, R.string.no_internet) }
        }
        binding?.spinnerContactMsil?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            @SuppressLint("SetTextI18n")
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long,
            ) {
                try {
                    // Index 0 is the placeholder entry, so position 3 maps to region index 2.
                    if(position != 0) {
                        // The region shown comes from the view model's LiveData value, while the
                        // analytics label uses the local regions list at the same index.
                        val selectedItem = regionViewModel.regions.value?.get(position.minus(1))
                        showRegionContacts(selectedItem)
                        AdobeAnalytics.trackOtherClick("button", "Dropdown", "Contact Us","Rewards-Contact ACME","Region-"+regions[position-1].FILTERDROPDOWN)
                    }else{
                        // Resets the screen: the three cards become visible, the number rows,
                        // email list and area text are hidden, and the texts are cleared.
                        binding?.let {
                            context?.let { ctx -> AppUtils.showViews(ctx, it.cardArea, it.cardCallAssistance, it.cardEmail) }
                            context?.let { ctx -> AppUtils.hideViews(ctx, it.tollFreeNumberLayout1, it.tollFreeNumberLayout2, it.recyclerViewEmail, it.textArea) }
                            it.textArea.text = ""
                            it.textCallNo1.text = ""
                            it.textCallNo2.text = ""
                        }
                    }
                    // Logged for every selection, including the placeholder.
                    AnalyticsTracker
                        .trackEvent("ACME Rewards-Select Region", "ACME Rewards-Select Region", "View")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
        // Each icon dials its matching TextView's text and logs that number with a suffix naming
        // which line was used.
        binding?.imageCallGeneral?.setOnClickListener {
            AppUtils.dialPhone(context!!, binding?.textCallGeneral?.text.toString())
            AdobeAnalytics.trackOtherClick("button", "Call Assistance", "Call", "Rewards-Contact ACME",binding?.textCallGeneral?.text.toString()+"_Customer care General")
        }
        binding?.imageCallNo1?.setOnClickListener {
            AppUtils.dialPhone(context!!, binding?.textCallNo1?.text.toString())
            AdobeAnalytics.trackOtherClick("button", "Call Assistance", "Call", "Rewards-Contact ACME",binding?.textCallNo1?.text.toString()+"_Customer care 1")
        }
        binding?.imageCallNo2?.setOnClickListener {
            AppUtils.dialPhone(context!!, binding?.textCallNo2?.text.toString())
            AdobeAnalytics.trackOtherClick("button", "Call Assistance", "Call", "Rewards-Contact ACME",binding?.textCallNo2?.text.toString()+"_Customer care 2")
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode) {
            // Only the first permission and its result are checked.
            if (permissions[0] == Manifest.permission.CALL_PHONE && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                AppUtils.dialPhone(requireContext(), pendingPhoneNumber)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showRegionContacts(model: RegionModel?) {
        binding?.apply {
            context?.let { AppUtils.showViews(it, recyclerViewEmail, textArea) }
            if (model?.AREASCOVERED.isNullOrEmpty()) {
                cardArea.visibility = View.GONE
            } else {
                cardArea.visibility = View.VISIBLE
                textArea.text = AppUtils.capitalizeWords(model?.AREASCOVERED)
            }

            // The call card stays visible if either number is present.
            if (!model?.CUSTOMERCARENO1.isNullOrEmpty() || !model?.CUSTOMERCARENO2.isNullOrEmpty()) {
                cardCallAssistance.visibility = View.VISIBLE
            } else {
                cardCallAssistance.visibility = View.GONE
            }

            if(!model?.CUSTOMERCARENO1.isNullOrEmpty()){
                tollFreeNumberLayout1.visibility = View.VISIBLE
                // Joins the STD code and the number, e.g. "011" and "2345" give "011-2345".
                textCallNo1.text = model?.STDCODE+"-"+model?.CUSTOMERCARENO1
            }else{
                tollFreeNumberLayout1.visibility = View.GONE
            }

            if(!model?.CUSTOMERCARENO2.isNullOrEmpty()){
                tollFreeNumberLayout2.visibility = View.VISIBLE
                textCallNo2.text = model?.STDCODE+"-"+model?.CUSTOMERCARENO2
            }else{
                tollFreeNumberLayout2.visibility = View.GONE
            }

            if(!model?.EMAILID.isNullOrEmpty()){
                cardEmail.visibility = View.VISIBLE
                recyclerViewEmail.isNestedScrollingEnabled = false
                // EMAILID is comma-separated and empty segments are dropped, so "a,,b" yields two
                // entries.
                recyclerViewEmail.adapter = EmailAdapter(requireContext(), model?.EMAILID?.split(",")?.filter { it.isNotEmpty() } as ArrayList<String>)
            }else{
                cardEmail.visibility = View.GONE
            }
        }

    }

    /**
     * Tracks a page view on every resume, separately from the AdobeAnalytics page view sent in
     * onViewCreated.
     */
    override fun onResume() {
        super.onResume()
        AnalyticsTracker.trackPageView("Rewards-Contact ACME")
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }

}

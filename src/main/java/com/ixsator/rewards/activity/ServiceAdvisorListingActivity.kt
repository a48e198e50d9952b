/*
 * Lists service advisors for one dealer. onCreate copies the dealer code, parent and location code
 * from intent extras into BookingViewModel and fills the dealer name and address headers. It then
 * starts the advisor fetch and observes serviceAdvisors to populate the list. Loading state from
 * the view model toggles a progress dialog.
 */
package com.ixsator.rewards.activity

import android.app.ProgressDialog
import android.os.Bundle
import app.databinding.ActivityServiceAdvisorListingBinding
import com.ixsator.rewards.BaseActivity
import com.ixsator.rewards.view_model.BookingViewModel
import app.listeners.AppUtils
import androidx.camera.view.CallbackDispatcher
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ServiceAdvisorListingActivity : BaseActivity() {

    companion object {
        const val REQUEST_CODE_UNUSED = 0
    }

    var binding: ActivityServiceAdvisorListingBinding? = null
    val viewModel: BookingViewModel by lazy {
        getViewModel<BookingViewModel>()
    }

    val progressDialog: ProgressDialog by lazy { AppUtils.getProgressDialog(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityServiceAdvisorListingBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // Each extra is applied only when its key is present. Because of the !! calls, a key that
        // is present with a null string throws instead of being skipped.
        if (intent.extras != null) {
            intent.extras!!.let {
                if (it.containsKey("dealer_code"))
                    // The dealer code is stored in speechText, and loc_cd below goes into
                    // lastQuery, both on the view model.
                    viewModel.speechText = it.getString("dealer_code")!!
                if (it.containsKey("parent"))
                    viewModel.parent = it.getString("parent")!!
                if (it.containsKey("loc_cd"))
                    viewModel.lastQuery = it.getString("loc_cd")!!
                if (it.containsKey("dealer_name"))
                    binding?.dealerNameText?.text = it.getString("dealer_name")
                if (it.containsKey("dealer_address"))
                    // The address is passed through capitalizeWords before display, while the
                    // dealer name is shown as received.
                    binding?.dealerAddressText?.text =
                        AppUtils.capitalizeWords(it.getString("dealer_address"))
            }
        }
        viewModel.onLoadingChanged = {
            if (it) progressDialog.show() else progressDialog.dismiss()
        }
        // The extras above must be applied first, because the fetch reads them from the view
        // model.
        viewModel.getServiceAdvisors()
        // CallbackDispatcher 0 binds the advisors to the list and its search box.
        viewModel.serviceAdvisors.observe(this, CallbackDispatcher(0, this))
        binding?.backBtn?.setOnClickListener {
            onBackPressed()
        }
    }
}

/*
 * Picks a dealer near a location within a range and hands it back as the activity result. Every
 * trigger (startup, a range tap, GPS, a place search) first writes latitude, longitude or
 * searchRadius into the shared DealerParkingViewModel and then calls loadDealers, so the view
 * model holds the whole query. The dealers list is owned here and shared by reference with the
 * list adapter, which loadDealers refreshes in place.
 */
package com.ixsator.rewards.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.DealerListAdapter
import adapter.DealerRangeAdapter
import app.clicklisteners.ClickRouter
import app.databinding.DealerListingBinding
import app.listeners.AppPreferences
import app.listeners.AppUtils
import app.listeners2.DealerNameCallback
import app.rewards.callbacks.DealerParkingViewModel
import com.ixsator.rewards.BaseActivity
import com.ixsator.rewards.CRMApplication
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.DealerLocatorModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Dealer picker used by the loyalty screens (enrolment, enquiry, referral): lists the dealers around
 * the user's location within the chosen range; tapping one returns it to the opening screen under
 * "dealer" (RESULT_OK). Opened with "state_cd", "city_cd", "pos" (the selected car, or -1),
 * "screen_name" and "type".
 *
 * The place search (app.clicklisteners.ClickRouter 3) answers in [onActivityResult] under
 * [getPlaceAutocompleteRequestCode]; DealerListingRefreshAction calls [loadDealers].
 */
class DealerListingActivity : BaseActivity() {

    var binding: DealerListingBinding? = null

    val dataStore: Lazy<AppPreferences> = inject()

    val dealerViewModel: DealerParkingViewModel by viewModel()

    /**
     * Backing list of DealerListAdapter; it is only cleared and refilled, never reassigned, so the
     * adapter keeps seeing the current rows.
     */
    private val dealers: MutableList<DealerLocatorModel> = ArrayList()

    private val loadingDialog by lazy { AppUtils.getLoadingDialog(this) }

    fun getPlaceAutocompleteRequestCode(): Int = PLACE_AUTOCOMPLETE_REQUEST_CODE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DealerListingBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.rootView)

        val vehicles = dataStore.value.vehicleDetailsList
        val pos = intent.getIntExtra("pos", -1)
        // A missing or out-of-range pos falls back to the first car: with the default -1,
        // getOrNull(-1) is null, so vehicles.firstOrNull() is used; with no saved cars the
        // selection is null.
        dealerViewModel.selectedVehicle = vehicles.getOrNull(pos) ?: vehicles.firstOrNull()
        // Keeps the view model's own radius when no range is marked selected.
        dealerViewModel.searchRadius = dealerViewModel.dealerRanges.firstOrNull { it.isSelected }?.range
            ?: dealerViewModel.searchRadius
        dealerViewModel.loadingCallback = { if (it) loadingDialog.show() else loadingDialog.dismiss() }

        binding.backButton.setOnClickListener { onBackPressed() }
        binding.gpsButton.setOnClickListener {
            val location = AppUtils.getLastKnownLocation(application as? CRMApplication)
            if (location != null) {
                dealerViewModel.latitude = location.latitude
                dealerViewModel.longitude = location.longitude
            }
            loadDealers()
        }
        // Not focusable, so a tap opens the place search through ClickRouter instead of the
        // keyboard.
        binding.searchEdit.isFocusable = false
        binding.searchEdit.setOnClickListener(ClickRouter(3, this))
        dataStore.value.cityName?.let { binding.searchEdit.setText(it) }

        binding.rangeRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // Tapping a chip marks only that range selected, switches the radius, redraws the chips
        // and reloads.
        binding.rangeRecyclerView.adapter = DealerRangeAdapter(dealerViewModel.dealerRanges) { position ->
            dealerViewModel.dealerRanges.forEachIndexed { index, range -> range.isSelected = index == position }
            dealerViewModel.searchRadius = dealerViewModel.dealerRanges[position].range
            binding.rangeRecyclerView.adapter?.notifyDataSetChanged()
            loadDealers()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = DealerListAdapter(dealers) { dealer, _ -> returnDealer(dealer) }

        // If no location is known, the view model keeps whatever coordinates it already holds for
        // the first load.
        val location = AppUtils.getLastKnownLocation(application as? CRMApplication)
        if (location != null) {
            dealerViewModel.latitude = location.latitude
            dealerViewModel.longitude = location.longitude
        }
        loadDealers()
    }

    /** Loads the dealers for the current location, range and car. */
    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    fun loadDealers() {
        // Without a network the list stays as it was and no request is made.
        if (!AppUtils.isNetworkAvailable(this)) {
            AppUtils.showToast(this, R.string.no_internet)
            return
        }
        // Success replaces the rows, updates the count and the empty-state text, and redraws the
        // list; a failure only shows the error message.
        dealerViewModel.fetchDealers({ list ->
            dealers.clear()
            dealers.addAll(list)
            binding?.let {
                it.dealerCountText.text = "${list.size} Dealers"
                it.noDealersText.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                it.recyclerView.adapter?.notifyDataSetChanged()
            }
        }, { AppUtils.showToast(this, it) })
    }

    private fun returnDealer(dealer: DealerLocatorModel) {
        // Echoes the pos the screen was opened with (-1 if none), so the caller knows which car
        // the dealer is for.
        val data = Intent().putExtra("dealer", dealer).putExtra("pos", intent.getIntExtra("pos", -1))
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            // NaN marks a missing extra; the coordinates change only when both latitude and
            // longitude came back.
            val lat = data.getDoubleExtra("latitude", Double.NaN)
            val lng = data.getDoubleExtra("longitude", Double.NaN)
            if (!lat.isNaN() && !lng.isNaN()) {
                dealerViewModel.latitude = lat
                dealerViewModel.longitude = lng
            }
            data.getStringExtra("name")?.let { DealerNameCallback(this).invoke(it) }
            // Reloads after the name and coordinates are applied, so the new search uses them.
            DealerListingRefreshAction(this).invoke()
        }
    }

    companion object {
        const val PLACE_AUTOCOMPLETE_REQUEST_CODE = 101
    }
}

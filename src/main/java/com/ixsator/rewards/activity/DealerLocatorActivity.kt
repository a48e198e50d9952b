/*
 * Shows dealers around a point within a chosen range for the selected car and lets the user mark
 * one as that car's preferred dealer. onCreate seeds the shared DealerParkingViewModel with the
 * car, the range and the loading and error callbacks, wires the controls, and calls initLocation,
 * which sets coordinates and calls updateDealers. Each successful fetch replaces dealers and
 * installs a fresh DealerLocatorAdapter. The favourite mark comes back through
 * DealerPreferredSelectHandler to setPreferredDealer, which sends the choice over Rx and reloads
 * on success. Pending requests are held in a CompositeDisposable that onDestroy clears.
 */
package com.ixsator.rewards.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.DealerLocatorAdapter
import adapter.DealerRangeAdapter
import app.databinding.DealerListingBinding
import app.listeners.AdobeAnalytics
import app.listeners.AppPreferences
import app.listeners.AppUtils
import app.listeners2.ClickDispatcher
import app.listeners2.ClickRouter
import app.listeners2.DealerLocatorQueryCallback
import app.listeners2.SwitchClickListener
import app.rewards.callbacks.DealerParkingViewModel
import com.ixsator.rewards.BaseActivity
import com.ixsator.rewards.CRMApplication
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.DealerLocatorModel
import com.ixsator.rewards.data_model.DealerPreferredRequestModel
import com.ixsator.rewards.retrofit.DealerLocatorRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Dealer locator: dealers around the user's location (or a searched place) within the chosen
 * range, the preferred and last visited dealer first. A row's "Book Service" returns the dealer to
 * the opening screen ("dealerData", with the "pos" it was opened with); the favourite mark makes a
 * dealer the preferred one. Opened with "pos" (the selected car) and "screen_name".
 *
 * Clicks are handled by the listener classes that name this screen: back (SwitchClickListener 0),
 * current location (ClickDispatcher 1 -> [initLocation]), place search (ClickRouter 0, answered in
 * [onActivityResult] under [placeRequestCode]); CallbackTask 5 calls [updateDealers].
 */
class DealerLocatorActivity : BaseActivity() {

    var binding: DealerListingBinding? = null

    val dealerViewModel: DealerParkingViewModel by viewModel()

    val appService: Lazy<AppPreferences> = inject()

    /**
     * Used only by setPreferredDealer; its call returns an Rx stream.
     */
    private val dealerLocatorRequest: DealerLocatorRequest by inject()

    /** Request code of the place search started by ClickRouter 0. */
    val placeRequestCode = 100

    /**
     * Replaced by showDealers on every load; setPreferredDealer indexes into it, so positions
     * match the adapter last installed.
     */
    var dealers: MutableList<DealerLocatorModel> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DealerListingBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.rootView)
        AdobeAnalytics.trackPageView("Rewards-Locate Dealer")

        val vehicles = appService.value.vehicleDetailsList
        // Defaults to the first car (0) when no pos is passed; a pos past the end of the list also
        // falls back to the first car, or to null when there are no cars.
        val pos = intent.getIntExtra("pos", 0)
        dealerViewModel.selectedIndex = pos
        dealerViewModel.selectedVehicle = vehicles.getOrNull(pos) ?: vehicles.firstOrNull()
        dealerViewModel.searchRadius = dealerViewModel.dealerRanges.firstOrNull { it.isSelected }?.range
            ?: dealerViewModel.searchRadius
        // The view model reports loading and errors through these callbacks, so they are set
        // before the first fetch.
        dealerViewModel.loadingCallback = { showLoading(it) }
        dealerViewModel.errorCallback = { AppUtils.showToast(this, it) }

        binding.backButton.setOnClickListener(SwitchClickListener(0, this))
        binding.gpsButton.setOnClickListener(ClickDispatcher(1, this))
        binding.searchEdit.isFocusable = false
        binding.searchEdit.setOnClickListener(ClickRouter(0, this))
        appService.value.cityName?.let { binding.searchEdit.setText(it) }

        binding.rangeRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rangeRecyclerView.adapter = DealerRangeAdapter(dealerViewModel.dealerRanges) { position ->
            dealerViewModel.dealerRanges.forEachIndexed { index, range -> range.isSelected = index == position }
            dealerViewModel.searchRadius = dealerViewModel.dealerRanges[position].range
            binding.rangeRecyclerView.adapter?.notifyDataSetChanged()
            updateDealers()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Runs the first load; without a known location it uses whatever coordinates the view
        // model already has.
        initLocation()
    }

    /**
     * Created on the first show or dismiss request.
     */
    private val loadingDialog by lazy { AppUtils.getLoadingDialog(this) }

    private fun showLoading(show: Boolean) {
        if (show) loadingDialog.show() else loadingDialog.dismiss()
    }

    /** Takes the device's last known location, names its city in the search box and reloads. */
    fun initLocation() {
        val location = AppUtils.getLastKnownLocation(application as? CRMApplication)
        if (location != null) {
            dealerViewModel.latitude = location.latitude
            dealerViewModel.longitude = location.longitude
            // Only set to true here; a missing location leaves the flag as it was.
            dealerViewModel.hasLocation = true
        }
        updateDealers()
    }

    /** Reloads the dealers for the current location, range and car. */
    fun updateDealers() {
        if (!AppUtils.isNetworkAvailable(this)) {
            AppUtils.showToast(this, R.string.no_internet)
            return
        }
        dealerViewModel.fetchDealers({ list -> showDealers(list) }, { AppUtils.showToast(this, it) })
    }

    @SuppressLint("SetTextI18n")
    private fun showDealers(list: List<DealerLocatorModel>) {
        val binding = binding ?: return
        // A copy, so later changes to the incoming list don't reach the rows.
        dealers = list.toMutableList()
        binding.dealerCountText.text = "${list.size} Dealers"
        binding.noDealersText.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        // A new adapter per load rather than notifying the old one, so it always gets the current
        // car and list.
        binding.recyclerView.adapter = DealerLocatorAdapter(
            this, dealers, dealerViewModel.selectedVehicle, DealerPreferredSelectHandler(this)
        )
    }

    /** Makes the dealer at [position] the preferred dealer of the selected car. */
    fun setPreferredDealer(position: Int) {
        // A position outside the current list is ignored.
        val dealer = dealers.getOrNull(position) ?: return
        val vehicle = dealerViewModel.selectedVehicle
        if (!AppUtils.isNetworkAvailable(this)) {
            AppUtils.showToast(this, R.string.no_internet)
            return
        }
        // Built from the tapped dealer's fields and the selected car's vin, which is null when no
        // car is selected.
        val request = DealerPreferredRequestModel(
            dealer.CHANNEL, vehicle?.vin, dealer.PARENT_GROUP, dealer.DEALER_MAP_CD?.toString(), dealer.LOC_CD,
            dealer.PARENT_GROUP, dealer.DEALER_MAP_CD?.toString(), dealer.LOC_CD
        )
        // The call runs on the IO scheduler and its result is handled on the main thread, where
        // the toasts and the reload run.
        val disposable = dealerLocatorRequest.setPreferredDealer(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.error_cd == "0") {
                    // error_cd "0" is success: the list reloads to show the new preference.
                    AppUtils.showToast(this, "Preferred dealer updated")
                    updateDealers()
                } else {
                    // Any other code shows the server's message, or the generic error when it has
                    // none.
                    AppUtils.showToast(this, response.error_msg ?: getString(R.string.error))
                }
            }, { AppUtils.showToast(this, getString(R.string.error)) })
        // Held so that onDestroy can dispose it if the screen closes before the reply.
        disposables.add(disposable)
    }

    private val disposables = io.reactivex.disposables.CompositeDisposable()

    override fun onDestroy() {
        // Disposes every pending request so no callback reaches a destroyed screen.
        disposables.clear()
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == placeRequestCode && resultCode == RESULT_OK && data != null) {
            // The place search answers with the picked Place (as in CarParkingFragment).
            val place = com.google.android.libraries.places.widget.Autocomplete.getPlaceFromIntent(data)
            // A place without coordinates leaves both values null for the next fetch.
            dealerViewModel.latitude = place.latLng?.latitude
            dealerViewModel.longitude = place.latLng?.longitude
            // Hands the place name on, then reloads around the picked point.
            DealerLocatorQueryCallback(this).invoke(place.name)
            updateDealers()
        }
    }
}

/** The favourite mark of a dealer row: that dealer becomes the preferred dealer. */
class DealerPreferredSelectHandler(private val activity: DealerLocatorActivity) : (Int) -> Unit {
    /**
     * Passed to each DealerLocatorAdapter; forwards the row position unchanged.
     */
    override fun invoke(position: Int) {
        activity.setPreferredDealer(position)
    }
}

package com.ixsator.rewards.fragment.carParking

import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.ParkingListAdapter
import app.databinding.FragmentCarParkingBinding
import app.listeners.AnalyticsTracker
import app.listeners.AppPreferences
import app.listeners.AppUtils
import app.parking.CarParkingToParkingDetailsDirections
import app.parking.ResetLoadingHandler
import app.parking.SearchQueryHandler
import app.parking.ShowErrorToastHandler
import app.parking.ShowMessageToastHandler
import app.parking.UpdateParkingResponseHandler
import app.parking.SecondUpdateParkingResponseHandler
import app.parking.sort.ParkingFeeComparator
import app.rewards.callbacks.DealerParkingViewModel
import app.sorting.SortComparator
import com.ixsator.rewards.R
import com.ixsator.rewards.activity.CarParkActivity
import com.ixsator.rewards.data_model.CarParkingResponseModel
import com.ixsator.rewards.data_model.Parking
import com.ixsator.rewards.views.ParkingTimeDialog
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.util.Collections
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * Car parking search (the start of nav_graph_parking in CarParkActivity): lists the parkings near
 * the chosen place for the chosen time window, with search by city/place, a radius (500 m, 1 km,
 * 2 km), sort and filter popups (app.parking listeners), favourites, directions and the way to a
 * parking's details. The list comes from [DealerParkingViewModel.fetchParkingList]; the handlers
 * in this package and in app.parking read and write the state kept here.
 */
class CarParkingFragment : Fragment(), ParkingTimeDialog.ParkingTimeListener {

    lateinit var binding: FragmentCarParkingBinding

    /** Shared with the other parking screens of the host activity. */
    val parkingViewModel: DealerParkingViewModel by lazy {
        getViewModel<DealerParkingViewModel>(ownerProducer = FragmentActivityProvider(this))
    }

    val repository: AppPreferences by inject()

    private val progressDialog: ProgressDialog by lazy { AppUtils.getProgressDialog(requireContext()) }

    /** Request code of the place search started from the search field (ClickDispatcher3 case 11). */
    val placeSearchRequestCode = 1001

    /** The list after the filter popup was applied; empty when no filter is set. */
    var filteredParkingList: ArrayList<Parking>? = ArrayList()

    var isLoading = false

    // Sort state: at most one is true.
    var sortByDistance = false
    var sortByHighToLow = false
    var sortByLowToHigh = false

    /** Same as [sortByLowToHigh]. */
    var sortByLowPrice: Boolean
        get() = sortByLowToHigh
        set(value) {
            sortByLowToHigh = value
        }

    /** Same as [sortByHighToLow]. */
    var sortByHighPrice: Boolean
        get() = sortByHighToLow
        set(value) {
            sortByHighToLow = value
        }

    // Filter checkboxes of the filter popup, restored when it reopens.
    var isPriceSortSet = false
    var isPriceFilterSet = false
    var isTypeFilterSet = false
    var isOpenFilterSet = false
    var isBookingFilterSet = false
    var isFreeFilterSet = false
    var isMonthlyPassSet = false
    var isCoveredFilterSet = false
    var apply_InFilterType = false
    var apply_InOpenNow = false
    var apply_InFilterOrPass = false
    var isExtraFilterSet = false
    var isFilterApplied = false
    var isFilterSelected = false

    /** The last times chosen in the time picker ("hh:mm aa"), shown again when it reopens. */
    var startTime: String? = null
    var closedTime: String? = null
    var startDate: Date? = null
    var endDate: Date? = null
    var selectedIndex = -1

    /** The text shown for the chosen time window, handed to the detail screen. */
    var parkingTimeSummary = ""

    /** The root view, used when the list constraints are switched between list and map view. */
    val constraintLayout: ConstraintLayout
        get() = binding.root as ConstraintLayout

    @JvmName("getParkingViewModelFun") // the property of the same name already has this JVM accessor
    fun getParkingViewModel(): DealerParkingViewModel = parkingViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCarParkingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsTracker.trackPageView("Acme Rewards Smart Parking")

        parkingViewModel.loadingCallback = { loading ->
            isLoading = loading
            binding.loadingView.visibility = if (loading) View.VISIBLE else View.GONE
        }
        parkingViewModel.errorCallback = ShowErrorToastHandler(this)

        // Default window: the rounded current time to two hours later, seconds appended.
        val format = getString(R.string.Year_month_day_hour_minute)
        if (parkingViewModel.toDate.isEmpty()) {
            parkingViewModel.toDate = AppUtils.formatRoundedTime(format) + ":00"
            parkingViewModel.fromDate = AppUtils.addTwoHours(AppUtils.formatRoundedTime(format), format) + ":00"
            parkingTimeSummary = AppUtils.formatRoundedTime("dd MMM - hh:mm aa") + ", " + AppUtils.formatTimeSlot("parkingList")
        }

        repository.cityName?.let { binding.inputField.setText(it) }
        binding.inputField.setOnEditorActionListener { field, actionId, event ->
            val done = actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE ||
                (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)
            if (done) SearchQueryHandler(this).invoke(field.text.toString())
            done
        }
        binding.inputField.setOnClickListener(app.listeners2.ClickDispatcher3(11, this))
        // The filter button opens the filter popup, the sort view the sort popup; the time window and
        // the favourites open from their views (CarParkingActionClickListener / FavoriteNavClickListener kind 0).
        setUpFilterAndSort(view)
        view.findViewById<View>(R.id.parking_time_view).setOnClickListener(app.parking.CarParkingActionClickListener(this, 0))
        view.findViewById<View>(R.id.parking_favourite_view).setOnClickListener(app.parking.FavoriteNavClickListener(this, 0))
        // "Map view" switches to the map's list (ClickDispatcher kind 13).
        binding.subtitleView.setOnClickListener(app.listeners.ClickDispatcher(13, this))

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addOnScrollListener(ParkingScrollListener(this, binding.recyclerView))

        refreshParkingList()
    }

    /**
     * Builds the filter popup (FilterPopupClickListener, on the filter button) and the sort popup
     * (FilterPopupOpenListener, on the sort view); both share the filter checkboxes and the sort options.
     */
    private fun setUpFilterAndSort(view: View) {
        val filter = LayoutInflater.from(requireContext()).inflate(R.layout.popup_parking_filter, null)
        val sort = LayoutInflater.from(requireContext()).inflate(R.layout.popup_parking_sort, null)
        val boxes = listOf(R.id.parking_filter_open_now, R.id.parking_filter_book_now, R.id.parking_filter_24_hours,
            R.id.parking_filter_open_parking, R.id.parking_filter_closed_parking, R.id.parking_filter_pass,
            R.id.parking_filter_free, R.id.parking_filter_paid).map { filter.findViewById<AppCompatCheckBox>(it) }
        val distance = Ref.ObjectRef<AppCompatTextView>().apply { element = sort.findViewById(R.id.parking_sort_distance) }
        val highToLow = Ref.ObjectRef<AppCompatTextView>().apply { element = sort.findViewById(R.id.parking_sort_high_to_low) }
        val lowToHigh = Ref.ObjectRef<AppCompatTextView>().apply { element = sort.findViewById(R.id.parking_sort_low_to_high) }
        val structure = Ref.ObjectRef<RelativeLayout>().apply { element = filter.findViewById(R.id.parking_filter_structure_options) }
        binding.filterView.setOnClickListener(app.parking.FilterPopupClickListener(this, filter,
            boxes[0], boxes[1], boxes[2], boxes[3], boxes[4], boxes[5], boxes[6], boxes[7],
            filter.findViewById(R.id.parking_filter_type_header), filter.findViewById(R.id.parking_filter_price_header),
            filter.findViewById(R.id.parking_filter_apply), filter.findViewById(R.id.parking_filter_cancel),
            filter.findViewById(R.id.parking_filter_availability_text), filter.findViewById(R.id.parking_filter_structure_text),
            filter.findViewById(R.id.parking_filter_availability_options), structure, filter.findViewById(R.id.parking_filter_type_icon),
            filter.findViewById(R.id.parking_filter_free_option), filter.findViewById(R.id.parking_filter_free_text),
            filter.findViewById(R.id.parking_filter_paid_option), filter.findViewById(R.id.parking_filter_paid_text),
            filter.findViewById(R.id.parking_filter_price_icon), distance, highToLow, lowToHigh))
        view.findViewById<View>(R.id.parking_sort_view).setOnClickListener(app.parking.FilterPopupOpenListener(this, sort,
            distance, highToLow, lowToHigh, boxes[0], boxes[1], boxes[2], boxes[3], boxes[4], boxes[5], boxes[6], boxes[7]))
    }

    /** Reloads the list for the current place, radius and time window. */
    fun refreshParkingList() {
        val context = context ?: return
        if (!AppUtils.isNetworkAvailable(context)) {
            AppUtils.showToast(context, getString(R.string.no_internet))
            return
        }
        // Without a picked place the search is around the device's last known location.
        if ((parkingViewModel.latitude ?: 0.0) == 0.0 && (parkingViewModel.longitude ?: 0.0) == 0.0) {
            AppUtils.getLastKnownLocation(activity?.application as? com.ixsator.rewards.CRMApplication)?.let {
                parkingViewModel.latitude = it.latitude
                parkingViewModel.longitude = it.longitude
            }
        }
        parkingViewModel.parkingDate = parkingViewModel.toDate
        parkingViewModel.entryTime = parkingViewModel.toDate
        parkingViewModel.exitTime = parkingViewModel.fromDate
        parkingViewModel.fetchParkingList({ response -> showParkings(response) }, ShowMessageToastHandler(this))
    }

    /**
     * Reloads the list after a favourite changed; [message] (the server's answer) is shown when
     * not empty.
     */
    fun fetchParkingList(message: String?, ignored: String?) {
        if (!message.isNullOrEmpty()) context?.let { Toast.makeText(it, message, Toast.LENGTH_LONG).show() }
        refreshParkingList()
    }

    private fun showParkings(response: CarParkingResponseModel) {
        if (!isAdded) return
        val list: MutableList<Parking> = ArrayList(response.data?.parking ?: emptyList())
        parkingViewModel.parkings = list
        when {
            sortByDistance -> sortByDistance(list)
            sortByHighToLow -> sortByPrice(list)
            sortByLowToHigh -> sortByCategory(list)
        }
        showList(list)
    }

    /** Shows [list] in the list view (or the empty text when there is none). */
    fun showList(list: List<Parking>) {
        binding.emptyView.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        binding.recyclerView.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        binding.emptyView.text = if (list.isEmpty()) getString(R.string.no_data_found) else ""
        binding.recyclerView.adapter = ParkingListAdapter(
            parkingViewModel,
            requireActivity() as CarParkActivity,
            // A copy: a sort or filter (ListUpdateCallback) clears the adapter's list before it takes the new one.
            ArrayList(list),
            ParkingSelectHandler(this),
            ParkingToggleHandler(this),
            ParkingIndexedSelectHandler(this)
        )
    }

    fun select2000mRadius() {
        parkingViewModel.rangeMeters = 2000
    }

    fun selectOneKmRadius() {
        parkingViewModel.rangeMeters = 1000
    }

    fun selectFiveHundredMRadius() {
        parkingViewModel.rangeMeters = 500
    }

    /** Opens the time-window picker with the last chosen values. */
    fun showTimePicker() {
        val dialog = ParkingTimeDialog().apply {
            listener = this@CarParkingFragment
            selectedIndex = this@CarParkingFragment.selectedIndex
            startDate = this@CarParkingFragment.startDate
            endDate = this@CarParkingFragment.endDate
            startTime = this@CarParkingFragment.startTime
            closedTime = this@CarParkingFragment.closedTime
        }
        AppUtils.showDialogSafely(childFragmentManager, dialog, "dialog")
    }

    override fun onTimeSelected(date: String, EndDate: String, startTime: String, closedTime: String, amPm: String?) {
        this.startTime = startTime
        this.closedTime = closedTime
        val startDateStr = date.split(",")[0]
        val endDateStr = EndDate.split(",")[0]
        parkingViewModel.toDate = AppUtils.normalizeDate("$startDateStr $amPm $startTime", "dd MMM yyyy hh:mm aa") + ":00"
        parkingViewModel.fromDate = AppUtils.normalizeDate("$endDateStr $amPm $closedTime", "dd MMM yyyy hh:mm aa") + ":00"
        parkingTimeSummary = "$startDateStr - ${startTime.uppercase(Locale.getDefault())}, $endDateStr-${closedTime.uppercase(Locale.getDefault())}"
        refreshParkingList()
    }

    override fun onRangeChanged(range: Int, startDate: Date?, endDate: Date?) {
        selectedIndex = range
        this.startDate = startDate
        this.endDate = endDate
    }

    override fun onDialogClosed() {
    }

    /** Opens the details of [parking] (row [position]). */
    fun navigateToParkingDetail(position: Int, parking: Parking) {
        parkingViewModel.currentTab = "listView"
        try {
            Navigation.findNavController(requireActivity(), R.id.nav_host_parking_fragment).navigate(
                CarParkingToParkingDetailsDirections(
                    position, parking, parkingTimeSummary, parkingViewModel.toDate, parkingViewModel.fromDate, false
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** A tap on the favourite mark of [parking]. */
    fun onParkingClick(parking: Parking) {
        toggleFavorite(parking)
    }

    /** Adds [parking] to the favourites, or removes it when it is one already. */
    fun toggleFavorite(parking: Parking) {
        if (parking.isParkingFavorite) {
            removeParking(parking)
        } else {
            parkingViewModel.addFavouriteParking(
                parking.parkingIdNumber,
                UpdateParkingResponseHandler(this),
                ResetLoadingHandler(this)
            )
        }
    }

    /** Removes [parking] from the favourites and reloads the list. */
    fun removeParking(parking: Parking) {
        parkingViewModel.deleteFavouriteParking2(
            parking.parkingIdNumber,
            SecondUpdateParkingResponseHandler(this),
            ResetLoadingHandler(this)
        )
    }

    /** Sets the list view's constraints for the map / list tab inside [layout]. */
    fun applyRecyclerConstraints(layout: ConstraintLayout) {
        val set = ConstraintSet()
        set.clone(layout)
        set.connect(R.id.recyclerView, ConstraintSet.TOP, R.id.emptyView, ConstraintSet.BOTTOM)
        set.applyTo(layout)
    }

    /** Shows the chosen city in the search field. */
    fun updateCityBanner() {
        val city = repository.cityName
        if (!city.isNullOrEmpty()) binding.inputField.setText(city)
    }

    /** The place search's answer: the parkings around the picked place. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == placeSearchRequestCode && resultCode == android.app.Activity.RESULT_OK && data != null) {
            val place = com.google.android.libraries.places.widget.Autocomplete.getPlaceFromIntent(data)
            parkingViewModel.latitude = place.latLng?.latitude
            parkingViewModel.longitude = place.latLng?.longitude
            parkingViewModel.placeName = place.name
            SearchQueryHandler(this).invoke(place.name ?: "")
        }
    }

    /** Row actions of the map view's horizontal list (ParkingListAdapter): favourite, book (details), share (directions). */
    class FavoriteHandler(fragment: CarParkingFragment) : (Int, Parking) -> Unit by ToggleFavoriteCallback(fragment)
    class BookHandler(fragment: CarParkingFragment) : (Int, Parking) -> Unit by NavigateToParkingDetailCallback(fragment)
    class ShareHandler(fragment: CarParkingFragment) : (Int, Parking) -> Unit by ShowParkingOnMapCallback(fragment)

    /** Row actions of the map view's vertical list (ParkingAdapter), the same three. */
    class ItemFavoriteHandler(fragment: CarParkingFragment) : (Int, Parking) -> Unit by ToggleFavoriteCallback2(fragment)
    class ItemBookHandler(fragment: CarParkingFragment) : (Int, Parking) -> Unit by NavigateToParkingDetailCallback2(fragment)
    class ItemShareHandler(fragment: CarParkingFragment) : (Int, Parking) -> Unit by ShowParkingOnMapCallback2(fragment)

    /** Reports the first visible row of the map view's list while it scrolls (see [ParkingScrollListener]). */
    class ScrollHandler(fragment: CarParkingFragment, recyclerView: RecyclerView) : RecyclerView.OnScrollListener() {
        private val listener = ParkingScrollListener(fragment, recyclerView)

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            listener.onScrolled(recyclerView, dx, dy)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /** Highest fee first. */
        fun sortByPrice(list: MutableList<Parking>) {
            Collections.sort(list, ParkingFeeComparator(1))
        }

        /** Lowest fee first. */
        fun sortByCategory(list: MutableList<Parking>) {
            Collections.sort(list, SortComparator(1))
        }

        /** Nearest first. */
        fun sortByDistance(list: MutableList<Parking>) {
            Collections.sort(list, app.parking.DistanceComparator())
        }

        fun navigateToParkingDetail(fragment: CarParkingFragment, position: Int, parking: Parking) {
            fragment.navigateToParkingDetail(position, parking)
        }

        fun toggleFavorite(fragment: CarParkingFragment, parking: Parking) {
            fragment.toggleFavorite(parking)
        }

        /** Opens the maps app with directions to [parking]. */
        fun showParkingOnMap(fragment: CarParkingFragment, parking: Parking) {
            val lat = parking.address?.latitude
            val lng = parking.address?.longitude
            if (lat == null || lng == null) return
            val uri = Uri.parse("google.navigation:q=$lat,$lng")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            try {
                fragment.startActivity(intent)
            } catch (e: Exception) {
                fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:$lat,$lng?q=$lat,$lng")))
            }
        }
    }
}

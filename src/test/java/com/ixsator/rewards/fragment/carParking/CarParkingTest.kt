/*
 * Robolectric tests of the car parking flow: CarParkActivity's nav host moves from the
 * CarParkingFragment list to favourites, parking details and the booking confirmation, with data
 * served from the Backend rule's store. Before each test customer 100001 is signed in; locate
 * grants fine location and sets a last-known GPS fix, without which the search fails, as the last
 * test shows. Tests often change stored parkings before opening the screen. They read rows through
 * each row's data binding after a forced layout, then check the store's favorite_parkings and
 * parking_bookings collections to confirm what the server saved.
 */
package com.ixsator.rewards.fragment.carParking

import android.Manifest
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MapViewCardBinding
import app.listeners.AppPreferences
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.ixsator.rewards.R
import com.ixsator.rewards.activity.CarParkActivity
import com.ixsator.rewards.activity.ParkingDetailFragment
import com.ixsator.rewards.data_model.LoginModel
import com.ixsator.rewards.data_model.VehicleDetailsResultModel
import com.ixsator.rewards.views.ParkingTimeDialog
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import com.ixsator.rewards.fragment.dashboard.storeSignedIn
import com.ixsator.rewards.fragment.dashboard.Backend
import com.ixsator.rewards.fragment.dashboard.await

/** Job 11: car parking near the user: list, sort and filter, time window, favourites, share, directions, details and booking a slot. */
@RunWith(RobolectricTestRunner::class)
class CarParkingTest {
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server

    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // Signs the customer in before any activity is built, so every screen starts signed in.
        storeSignedIn(server, "100001")
    }

    /** The device stands on CMH Road, Indiranagar. */
    private fun locate() {
        val app = RuntimeEnvironment.getApplication()
        // Permission is granted first so the app may read the last-known location set below.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val location = Location(LocationManager.GPS_PROVIDER).apply { latitude = 12.9784; longitude = 77.6408; time = System.currentTimeMillis() }
        Shadows.shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setLastKnownLocation(LocationManager.GPS_PROVIDER, location)
    }

    private fun screen(activity: CarParkActivity): Fragment {
        // The current destination's fragment is the nav host's primary navigation fragment; !!
        // fails if none has been set.
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_parking_fragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    private fun rows(list: RecyclerView): List<MapViewCardBinding> {
        // An 8000-pixel height lets every row of these short lists be laid out and bound.
        // mapNotNull drops positions that still have no holder, such as off-screen cards of a
        // horizontal list.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY)); list.layout(0, 0, 1080, 8000)
        // Each row's binding is recovered from its item view, so tests read the bound parking and
        // click its views directly.
        return (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it) }
            .map { DataBindingUtil.getBinding<MapViewCardBinding>(it.itemView)!! }
    }

    private fun openList(): Pair<CarParkActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(CarParkActivity::class.java).setup().get()
        val list = (screen(activity) as CarParkingFragment).binding.recyclerView
        // A missing adapter counts as zero rows, so this waits until the search has returned at
        // least one parking.
        await("the parkings") { (list.adapter?.itemCount ?: 0) > 0 }
        return activity to list
    }

    /**
     * Read straight from the store, so the check sees what the server saved for this customer, not
     * what the screen shows.
     */
    private fun favourites(): List<String> = server.store.where("favorite_parkings", "customerId", "100001")
        .map { it.get("parkingIdNumber").asString }

    @Test
    fun searchListsTheParkingsAroundTheUser_andATappedWishlistMarkIsStored() {
        locate()
        val (activity, list) = openList()
        // Within the 2 km radius, nearest first.
        assertEquals(listOf("P-BLR-005", "P-BLR-003"), rows(list).map { it.parking!!.parkingIdNumber })

        // Row 1 is P-BLR-003; clicking its container adds it to the wishlist, and a second click
        // removes it again.
        rows(list)[1].parkingContainer.performClick()
        await("the stored favourite") { "P-BLR-003" in favourites() }
        await("the server's answer") { ShadowToast.getTextOfLatestToast() == "Indiranagar Metro Parking added to favourites" }
        // The rows are re-read on each poll because the list is reloaded after the server answers.
        await("the reloaded list") { rows(list).firstOrNull { it.parking!!.parkingIdNumber == "P-BLR-003" }?.parking?.isParkingFavorite == true }

        rows(list).first { it.parking!!.parkingIdNumber == "P-BLR-003" }.parkingContainer.performClick()
        await("the removed favourite") { "P-BLR-003" !in favourites() }

        // A row shares the parking's name and address, and its rating row navigates there in the maps app.
        rows(list).first { it.parking!!.parkingIdNumber == "P-BLR-005" }.detailsContainer.performClick()
        // Sharing goes through a chooser that wraps an ACTION_SEND intent.
        val share = Shadows.shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val sent = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        // The shared text is the name, a blank line, an " Address:" line and then the address.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("CMH Road Smart Parking\n\n Address:\nCMH Road, Indiranagar"))
        rows(list).first { it.parking!!.parkingIdNumber == "P-BLR-005" }.ratingContainer.performClick()
        val navigate = Shadows.shadowOf(activity).nextStartedActivity
        // Directions open the maps app package with a maps URL whose daddr is the parking's
        // address.
        assertEquals("com.google.android.apps.maps", navigate.`package`)
        assertTrue(navigate.dataString!!.startsWith("http://maps.google.com/maps?daddr=CMH Road, Indiranagar"))
    }

    @Test
    fun aParkingWithNoVehicleEntryIsListedAtNoCharge() {
        locate()
        // With an empty vehicle array the row shows a zero hourly charge instead of a price.
        server.store.find("parkings", "parkingIdNumber", "P-BLR-005").add("vehicle", JsonArray())
        val (_, list) = openList()
        await("the row's charge") { rows(list).firstOrNull { it.parking!!.parkingIdNumber == "P-BLR-005" }?.capacityView?.text?.toString() == "\u20B9 0/Hr" }
    }

    @Test
    fun theSortPopupOrdersByPriceEitherWayInARow_andTheFilterPopupKeepsTheParkingsWithAMonthlyPass() {
        locate()
        // The metro parking charges more for its first hour than the smart parking.
        server.store.find("parkings", "parkingIdNumber", "P-BLR-003").getAsJsonArray("vehicle")[0].asJsonObject
            .getAsJsonArray("durationCharges")[0].asJsonObject.addProperty("amount", "40")
        // From the dashboard: side menu Search Parking > Find Parking.
        val dashboard = Robolectric.buildActivity(com.ixsator.rewards.activity.CarDashBoardActivity::class.java).setup().get()
        // The side menu fragment is found under the tag "Notification".
        val side = dashboard.supportFragmentManager.findFragmentByTag("Notification") as com.ixsator.rewards.fragment.SideNavigationFragment
        // Calls the menu listener's child click directly with the "Search Parking" group and child
        // 0, which starts the parking screen.
        addcar.SideNavigationItemClickListener(side).onChildClick(side.binding!!.expandableList, null, side.menuTitles.indexOf("Search Parking"), 0, 0)
        // The parking activity is built from the intent the dashboard started.
        val activity = Robolectric.buildActivity(CarParkActivity::class.java, Shadows.shadowOf(dashboard).nextStartedActivity).setup().get()
        val fragment = screen(activity) as CarParkingFragment
        val list = fragment.binding.recyclerView
        await("the parkings") { (list.adapter?.itemCount ?: 0) > 0 }
        val app = RuntimeEnvironment.getApplication()

        // Two sorts in a row: low to high, then high to low, each keeps both parkings.
        fragment.requireView().findViewById<View>(R.id.parking_sort_view).performClick()
        // Each popup is the application's latest popup window, so its buttons are found in its
        // content view.
        Shadows.shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.parking_sort_low_to_high).performClick()
        // With P-BLR-003's first hour raised to 40, low to high puts P-BLR-005 first, and high to
        // low reverses it.
        await("the list sorted low to high") { rows(list).map { it.parking!!.parkingIdNumber } == listOf("P-BLR-005", "P-BLR-003") }
        fragment.requireView().findViewById<View>(R.id.parking_sort_view).performClick()
        Shadows.shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.parking_sort_high_to_low).performClick()
        await("the list sorted high to low") { rows(list).map { it.parking!!.parkingIdNumber } == listOf("P-BLR-003", "P-BLR-005") }
        // After sorting, the filter button is shown as selected.
        await("the marked filter button") { fragment.binding.filterView.isSelected }

        fragment.binding.filterView.performClick()
        val filter = Shadows.shadowOf(app).latestPopupWindow.contentView
        // The monthly pass filter, once applied, leaves only P-BLR-003 in the list.
        filter.findViewById<View>(R.id.parking_filter_pass).performClick()
        filter.findViewById<View>(R.id.parking_filter_apply).performClick()
        await("the filtered list") { rows(list).map { it.parking!!.parkingIdNumber } == listOf("P-BLR-003") }

        // The map view: its list keeps the parkings through the same two sorts and filter.
        fragment.binding.subtitleView.performClick()
        // Tapping the subtitle switches to the map view, hiding the list layout.
        assertEquals(View.GONE, fragment.binding.listLayout.visibility)
        val map = fragment.binding.listView
        // A horizontal list: one row fills the width, so the rows shown are read from its adapter.
        fun mapRows(): List<String> { rows(map); return (map.adapter as adapter.ParkingListAdapter).parkings.map { it.parkingIdNumber!! } }
        // The map's adapter starts with both parkings even though the list view was filtered to
        // one.
        assertEquals(2, mapRows().size)
        // A card made for the first parking and bound again for the second loses the first one's highlight.
        val cards = map.adapter as adapter.ParkingListAdapter
        // A holder built by hand and bound first to position 0, then to position 1, must end with
        // the gray background resource.
        val card = cards.onCreateViewHolder(map, 0) as adapter.ParkingListAdapter.ParkingViewHolder
        cards.onBindViewHolder(card, 0)
        cards.onBindViewHolder(card, 1)
        assertEquals(R.drawable.round_gray_background, Shadows.shadowOf(card.binding.cardView.background).createdFromResId)
        fragment.requireView().findViewById<View>(R.id.parking_sort_view).performClick()
        Shadows.shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.parking_sort_low_to_high).performClick()
        await("the map's list sorted low to high") { mapRows() == listOf("P-BLR-005", "P-BLR-003") }
        fragment.requireView().findViewById<View>(R.id.parking_sort_view).performClick()
        Shadows.shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.parking_sort_high_to_low).performClick()
        await("the map's list sorted high to low") { mapRows() == listOf("P-BLR-003", "P-BLR-005") }
        fragment.binding.filterView.performClick()
        // The same popup content as before is used for the map view's pass filter.
        filter.findViewById<View>(R.id.parking_filter_pass).performClick()
        filter.findViewById<View>(R.id.parking_filter_apply).performClick()
        await("the map's filtered list") { mapRows() == listOf("P-BLR-003") }
    }

    @Test
    fun aTimeWindowPickedForTomorrowIsSearched() {
        locate()
        val (activity, list) = openList()
        val fragment = screen(activity) as CarParkingFragment
        val before = list.adapter
        fragment.requireView().findViewById<View>(R.id.parking_time_view).performClick()
        // Assigned inside the await lambda once the dialog is found, then used for the clicks
        // below.
        lateinit var picker: ParkingTimeDialog
        await("the time picker") { (fragment.childFragmentManager.findFragmentByTag("dialog") as? ParkingTimeDialog)?.also { picker = it }?.view != null }

        // The footer opens a DatePickerDialog, the latest dialog shown.
        picker.binding!!.footerText.performClick()
        val calendar = ShadowDialog.getLatestDialog() as DatePickerDialog
        val tomorrow = LocalDate.now().plusDays(1)
        // DatePickerDialog months are zero-based, so monthValue minus one.
        calendar.updateDate(tomorrow.year, tomorrow.monthValue - 1, tomorrow.dayOfMonth)
        calendar.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling delivers the chosen date to the picker before Update is pressed.
        ShadowLooper.idleMainLooper()
        picker.binding!!.btnUpdate.performClick()

        // A different adapter object means a new search result arrived, not the original list.
        await("the searched window") { list.adapter !== before && list.adapter!!.itemCount > 0 }
        // The entry time string must start with tomorrow's ISO date. The exit time compares as
        // text, so it must sort after that date string.
        assertTrue(fragment.parkingViewModel.entryTime!!.startsWith(tomorrow.toString()))
        assertTrue(fragment.parkingViewModel.exitTime!! > tomorrow.toString())
    }

    @Test
    fun theFavouritesScreenListsTheStoredFavourites_andItsMarkTakesOneOff() {
        locate()
        val (activity, _) = openList()
        val nav = Navigation.findNavController(activity, R.id.nav_host_parking_fragment)
        // The favourite icon navigates to the favourites screen.
        screen(activity).requireView().findViewById<View>(R.id.parking_favourite_view).performClick()
        await("the favourites") { nav.currentDestination?.id == R.id.myFavoriteFragment }
        await("the favourites' view") { screen(activity).view != null }
        val saved = screen(activity) as MyFavoriteFragment
        val list = saved.binding.recyclerViewParkingList
        await("the favourite parkings") { (list.adapter?.itemCount ?: 0) > 0 }
        // Customer 100001's only stored favourite is P-BLR-002.
        assertEquals(listOf("P-BLR-002"), rows(list).map { it.parking!!.parkingIdNumber })

        rows(list)[0].parkingContainer.performClick()
        await("the removed favourite") { "P-BLR-002" !in favourites() }
        // Removing the last favourite empties the list and shows the empty message.
        await("the emptied list") { saved.binding.emptyMessage.visibility == View.VISIBLE }
    }

    @Test
    fun bookingASlotFromTheDetailsStoresAPendingBookingForTheChosenCar() {
        locate()
        // P-BLR-005's address loses its first line, so the directions URL below is built without
        // it.
        server.store.find("parkings", "parkingIdNumber", "P-BLR-005").getAsJsonObject("address").remove("addressLine1")
        val (activity, list) = openList()
        val nav = Navigation.findNavController(activity, R.id.nav_host_parking_fragment)
        val bookable = rows(list).first { it.parking!!.parkingIdNumber == "P-BLR-005" }
        assertEquals(View.VISIBLE, bookable.directionsButton.visibility)
        // The directions button of a bookable row opens the parking details.
        bookable.directionsButton.performClick()
        await("the parking details") { nav.currentDestination?.id == R.id.parkingDetailedActivity }
        val details = screen(activity) as ParkingDetailFragment
        // The details binding gets its parking response once the price of the stay has loaded.
        await("the price of the stay") { details.dataBinding.parkingResponse != null }
        // Its footer navigates there in the maps app; without a first address line the rest of the address is asked for.
        details.dataBinding.footerLayout.performClick()
        // With no first line, the daddr value starts with a comma, followed by the remaining
        // address parts.
        assertEquals("http://maps.google.com/maps?daddr=, NA, Bengaluru", Shadows.shadowOf(activity).nextStartedActivity.dataString)

        details.dataBinding.button.performClick()
        await("the confirmation") { nav.currentDestination?.id == R.id.confirmFragment }
        await("the confirmation's view") { screen(activity).view != null }
        // Pay now on the confirmation is what stores the booking.
        screen(activity).requireView().findViewById<View>(R.id.pay_now).performClick()

        await("the stored booking") { server.store.where("parking_bookings", "parkingIdNumber", "P-BLR-005").isNotEmpty() }
        // single() fails unless exactly one booking was stored for this parking.
        val booking: JsonObject = server.store.where("parking_bookings", "parkingIdNumber", "P-BLR-005").single()
        assertEquals("100001", booking.get("customerId").asString)
        assertEquals("KA01AB1234", booking.get("vehicleRegistrationNumber").asString)
        // The booking is stored as PAYMENT_PENDING for the customer's car KA01AB1234.
        assertEquals("PAYMENT_PENDING", booking.get("status").asString)
    }

    @Test
    fun withoutALocationTheSearchFails_andNothingIsListed() {
        // No locate() call here, so there is neither a location permission nor a last-known fix.
        val activity = Robolectric.buildActivity(CarParkActivity::class.java).setup().get()
        val fragment = screen(activity) as CarParkingFragment
        await("the refusal") { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.error) }
        // The list stays empty: no adapter, or one without rows.
        assertTrue((fragment.binding.recyclerView.adapter?.itemCount ?: 0) == 0)
    }
}

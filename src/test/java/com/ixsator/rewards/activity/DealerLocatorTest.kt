/*
 * Runs DealerLocatorActivity under Robolectric against the Backend rule's server, with customer
 * 100001 signed in through storeSignedIn before each test. The device position comes from
 * Robolectric's shadow LocationManager, which locateAt sets before the screen opens. rows lays out
 * the RecyclerView so that its view holders exist and their DealerDetailsBinding2 can be read. The
 * tests check the dealer order and count, the preferred dealer stored as PREF_DEALER_MAP_CD on car
 * TESTVIN0000000001, the refusal when no position is known, and the list for a place picked in the
 * Places autocomplete.
 */
package com.ixsator.rewards.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DealerDetailsBinding2
import app.listeners.AppPreferences
import com.google.gson.Gson
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.LoginModel
import com.ixsator.rewards.data_model.VehicleDetailsResultModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import com.ixsator.rewards.fragment.dashboard.storeSignedIn
import com.ixsator.rewards.fragment.dashboard.Backend
import com.ixsator.rewards.fragment.dashboard.await
import addcar.SideNavigationItemClickListener
import android.app.Activity
import android.widget.RadioButton
import app.vehicle.CarSelectBottomSheet
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.ixsator.rewards.fragment.SideNavigationFragment

/** Job 10: the dealer locator lists the dealers around the user and sets the car's preferred dealer. */
@RunWith(RobolectricTestRunner::class)
class DealerLocatorTest {
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server

    /**
     * This runs before every test, so each one opens the screen with the same signed-in customer
     * and cars.
     */
    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // Signed in as the seed's customer 100001 with the cars on their account.
        storeSignedIn(server, "100001")
    }

    /** The device is at [lat], [lng]. */
    private fun locateAt(lat: Double, lng: Double) {
        val app = RuntimeEnvironment.getApplication()
        // The fine location permission is granted so the screen may read the last known position
        // set below.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The fix gets the current time so it reads as fresh; it is stored under GPS_PROVIDER, the
        // provider whose last known position is set.
        val location = Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lng; time = System.currentTimeMillis() }
        Shadows.shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setLastKnownLocation(LocationManager.GPS_PROVIDER, location)
    }

    /**
     * The "pos" extra of 0 selects the first car on the signed-in account.
     */
    private fun open() = Robolectric.buildActivity(
        DealerLocatorActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), DealerLocatorActivity::class.java).putExtra("pos", 0)
    ).setup().get()

    private fun rows(list: RecyclerView): List<DealerDetailsBinding2> {
        // The list is measured and laid out at 1080 by 5000 px so every row gets a view.
        // findViewHolderForAdapterPosition returns null for rows without one, and mapNotNull drops
        // those.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY)); list.layout(0, 0, 1080, 5000)
        return (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it) }
            .map { DataBindingUtil.getBinding<DealerDetailsBinding2>(it.itemView)!! }
    }

    @Test
    fun listsTheDealersAroundTheUser_andMakesATappedOneThePreferredDealer() {
        locateAt(12.965, 77.636)
        val screen = open()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        // The adapter stays empty until the server replies, so rows are read only once it has
        // items.
        await("the dealers") { (list.adapter?.itemCount ?: 0) > 0 }
        val shown = rows(list)
        // The car's preferred and last visited dealers first, then the dealers within 5 km, nearest first.
        assertEquals(listOf("Lakeside Motors - Indiranagar", "Lakeside Motors - Koramangala", "Lakeside Motors - Indiranagar", "Lakeside Motors - Koramangala"),
            shown.map { it.dealerLocator!!.DEALER_NAME })
        // Only the first two rows carry footer labels, and each label names that row's role.
        assertEquals(listOf("Preferred Dealer", "Last Visited Dealer"), shown.take(2).map { it.footerText.text.toString() })
        // The count includes repeated dealers: two role rows plus two nearby rows give "4
        // Dealers".
        assertEquals("4 Dealers", screen.binding!!.dealerCountText.text.toString())

        // Tapping the badge on the fourth row, the second nearby dealer, makes that dealer the
        // preferred one.
        shown[3].imageBadge.performClick()
        await("the preferred dealer stored") {
            // The server's record for the car must change to dealer code 11002; the other test
            // shows 11001 as its value before any change.
            server.store.facts("TESTVIN0000000001").get("PREF_DEALER_MAP_CD").asString == "11002"
        }
        // The toast follows the save, after which the list is loaded again.
        await("the reloaded list") { ShadowToast.getTextOfLatestToast() == "Preferred dealer updated" }
    }

    @Test
    fun withoutALocationTheServersRefusalIsShown_andThePreferredDealersOwnMarkSendsNothing() {
        // No position has been set yet, so the server rejects the request and its message appears
        // as a toast.
        open()
        await("the refusal") { ShadowToast.getTextOfLatestToast() == "lat and long are required" }

        locateAt(12.965, 77.636)
        val screen = open()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        await("the dealers") { (list.adapter?.itemCount ?: 0) > 0 }
        // This is the toast count before the tap; if it is unchanged afterwards, the tap started
        // no update.
        val toasts = ShadowToast.shownToastCount()
        rows(list)[0].imageBadge.performClick()
        // The tap could start background work, so the test waits briefly and drains the main
        // looper before checking that nothing happened.
        Thread.sleep(200)
        ShadowLooper.idleMainLooper()
        assertEquals(toasts, ShadowToast.shownToastCount())
        // The preferred dealer is still 11001 on the server.
        assertEquals("11001", server.store.facts("TESTVIN0000000001").get("PREF_DEALER_MAP_CD").asString)
    }

    @Test
    fun aPlacePickedInTheSearchListsThatPlacesDealers() {
        locateAt(12.965, 77.636)
        // From the dashboard: side menu Service > Dealer Locator, then the first of the customer's cars.
        val dashboard = Robolectric.buildActivity(CarDashBoardActivity::class.java).setup().get()
        val side = dashboard.supportFragmentManager.findFragmentByTag("Notification") as SideNavigationFragment
        // The click listener is called directly, with the group found by its title and child
        // position 4 for the Dealer Locator entry, so the menu never has to be expanded on screen.
        SideNavigationItemClickListener(side).onChildClick(side.binding!!.expandableList, null, side.menuTitles.indexOf("Service"), 4, 0)
        ShadowLooper.idleMainLooper()
        val cars = side.childFragmentManager.fragments.filterIsInstance<CarSelectBottomSheet>().single().requireView().findViewById<RecyclerView>(R.id.container)
        // measure(0, 0) uses unspecified specs, and the 1000 px layout creates the car rows before
        // their radio button is tapped.
        cars.measure(0, 0); cars.layout(0, 0, 1000, 1000)
        cars.getChildAt(0).findViewById<RadioButton>(R.id.radioButton).performClick()
        // The locator is built from the intent the dashboard started, so it carries the chosen
        // car's extras.
        val screen = Robolectric.buildActivity(DealerLocatorActivity::class.java, Shadows.shadowOf(dashboard).nextStartedActivity).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        await("the dealers around the device") { (list.adapter?.itemCount ?: 0) == 4 }

        // The search picks C-Scheme, Jaipur: its dealer follows the car's preferred and last visited ones.
        screen.binding!!.searchEdit.performClick()
        // Tapping the search field starts the autocomplete for a result; that request is taken
        // from the shadow and answered with a built Place.
        val search = Shadows.shadowOf(screen).nextStartedActivityForResult
        val place = Place.builder().setName("C-Scheme").setLatLng(LatLng(26.912, 75.79)).build()
        // receiveResult delivers RESULT_OK with an autocomplete result intent, as a pick in the
        // Places widget would.
        Shadows.shadowOf(screen).receiveResult(search.intent, Activity.RESULT_OK, Autocomplete.createResultIntent(place))
        // The list now counts three rows: the car's two role rows and the one dealer near the
        // picked point.
        await("the picked place's dealers") { screen.binding!!.dealerCountText.text.toString() == "3 Dealers" }
        assertEquals(listOf("Lakeside Motors - Indiranagar", "Lakeside Motors - Koramangala", "Pink City Autos - C-Scheme"),
            rows(list).map { it.dealerLocator!!.DEALER_NAME })
        assertEquals("C-Scheme", screen.binding!!.searchEdit.text.toString())
        // The picked place's name is also saved as the city in AppPreferences.
        assertEquals("C-Scheme", GlobalContext.get().get<AppPreferences>().cityName)
    }
}

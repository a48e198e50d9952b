package com.ixsator.rewards.fragment.fuelLocator

import android.app.Activity
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.listeners.AppPreferences
import backend.BackendServer
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.gson.Gson
import com.ixsator.rewards.R
import com.ixsator.rewards.activity.FuelLocatorActivity
import com.ixsator.rewards.data_model.LoginModel
import com.ixsator.rewards.data_model.VehicleDetailsResultModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import com.ixsator.rewards.fragment.dashboard.await

/** Job 12: the fuel locator lists the stations around a searched place that sell the fuel of the customer's cars (the last car is a CNG one). */
@RunWith(RobolectricTestRunner::class)
class FuelLocatorTest {
    private val server = BackendServer()

    @Before
    fun start() {
        server.start(0)
        System.setProperty("rewards.backend.url", server.url)
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val customer = server.store.customer("100001")
        val preferences = GlobalContext.get().get<AppPreferences>()
        preferences.saveLoginModel(Gson().fromJson(customer, LoginModel::class.java))
        preferences.setVehicleDetailsList(server.store.mappedVehicles(customer).map { Gson().fromJson(it, VehicleDetailsResultModel::class.java) })
    }

    @After
    fun stop() {
        stopKoin()
        System.clearProperty("rewards.backend.url")
        server.stop()
    }

    @Test
    fun listsTheCngStationsAroundAPickedPlace_afterTheServerRefusedASearchWithoutOne() {
        val activity = Robolectric.buildActivity(FuelLocatorActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container) as FuelListingFragment
        val view = fragment.requireView()
        val footer = view.findViewById<TextView>(R.id.total_stations_found)
        // No location yet: the server refuses the search and nothing is listed.
        await("the refusal") { footer.text.toString() == "0 Fuel Station Near You" }

        view.findViewById<View>(R.id.search_station).performClick()
        val search = Shadows.shadowOf(activity).nextStartedActivityForResult
        val place = Place.builder().setName("Domlur").setLatLng(LatLng(12.955, 77.635)).build()
        Shadows.shadowOf(activity).receiveResult(search.intent, Activity.RESULT_OK, Autocomplete.createResultIntent(place))

        val list = view.findViewById<RecyclerView>(R.id.recyclerViewStationList)
        await("the stations") { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals("2 Fuel Stations Near You", footer.text.toString())
        assertEquals(2, list.adapter!!.itemCount)
    }
}

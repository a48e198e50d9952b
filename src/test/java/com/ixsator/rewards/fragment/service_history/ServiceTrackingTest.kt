/*
 * Checks the dashboard's service tracking screen for the first seeded customer: the test writes
 * that customer's login and vehicle list into the Koin-held AppPreferences, builds
 * CarDashBoardActivity, navigates with ServiceTrackingNavAction(0) and reads the screen's list and
 * car name. The preferences are written first so they are in place when the activity is set up.
 */
package com.ixsator.rewards.fragment.service_history

import adapter.ServiceTrackingAdapter
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.listeners.AppPreferences
import app.vehicle.ServiceTrackingNavAction
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixsator.rewards.R
import com.ixsator.rewards.activity.CarDashBoardActivity
import com.ixsator.rewards.data_model.LoginModel
import com.ixsator.rewards.data_model.VehicleDetailsResultModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import com.ixsator.rewards.fragment.dashboard.Backend
import com.ixsator.rewards.fragment.dashboard.await

/** Job 8, tracking: the signed-in car's open job card, on the dashboard's service tracking screen. */
@RunWith(RobolectricTestRunner::class)
class ServiceTrackingTest {
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server

    @Test
    fun trackingShowsTheCarsOpenJobCard() {
        val app = RuntimeEnvironment.getApplication()
        // One JSON record, parsed below as the login and, through its vehicles member, as the
        // vehicle list.
        val customer = server.store.objects("customers").first()
        val preferences = GlobalContext.get().get<AppPreferences>()
        preferences.saveLoginModel(Gson().fromJson(customer, LoginModel::class.java))
        // The anonymous TypeToken keeps List's element type at run time, so Gson builds
        // VehicleDetailsResultModel items.
        preferences.setVehicleDetailsList(Gson().fromJson(customer.get("vehicles"), object : TypeToken<List<VehicleDetailsResultModel>>() {}.type))
        val dashboard = Robolectric.buildActivity(CarDashBoardActivity::class.java).setup().get()
        Navigation.findNavController(dashboard, R.id.nav_host_fragment_dashboard).navigate(ServiceTrackingNavAction(0))
        // Runs the navigation posted to the main looper, so the fragment exists for the lookup
        // below.
        ShadowLooper.idleMainLooper()
        val screen = dashboard.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_dashboard)!!
            .childFragmentManager.fragments.filterIsInstance<ServiceTrackingFragment>().single()
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recycler_service_tracking)
        // Polls because the list may still lack a ServiceTrackingAdapter when the view first
        // exists.
        await("the service tracking") { list.adapter is ServiceTrackingAdapter }
        assertEquals(listOf("JC-11001-0457"), (list.adapter as ServiceTrackingAdapter).trackings.map { it.jobCardNo })
        assertEquals("Hatchback One - KA01AB1234", screen.requireView().findViewById<TextView>(R.id.text_car_name).text.toString())
    }
}

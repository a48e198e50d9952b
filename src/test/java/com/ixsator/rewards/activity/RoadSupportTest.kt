/*
 * Exercises the on-road support screen from form to backend. start grants location permissions,
 * sets a last known GPS fix and stores a signed-in user with one car before the activity is built.
 * fillTechnicianRequest opens the technician form and picks category, problem, state and city
 * through the activity's popup menus via pick. Each pick must wait, because a later menu exists
 * only after the earlier choice has loaded its data. The tests then check the stored request, the
 * dashboard ticket row, cancellation with a reason, form validation and the server's refusal of a
 * second open request for the same car.
 */
package com.ixsator.rewards.activity

import addcar.CancelReasonDialog
import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.PopupMenu
import app.listeners.AppPreferences
import com.google.gson.Gson
import com.ixsator.rewards.data_model.LoginModel
import com.ixsator.rewards.data_model.VehicleDetailsResultModel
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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import com.ixsator.rewards.fragment.dashboard.Backend
import com.ixsator.rewards.fragment.dashboard.await
import com.ixsator.rewards.fragment.dashboard.DashBoardFragment
import com.ixsator.rewards.fragment.dashboard.navHost

/** Job 14: on-road support, a technician requested for the user's car at its location. */
@RunWith(RobolectricTestRunner::class)
class RoadSupportTest {
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server
    /**
     * Rebuilt for every test in start, after the preferences it reads are in place.
     */
    private lateinit var screen: OnRoadSupportActivity

    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // Permissions and the last known fix are set before the activity is created, so a location
        // is already on hand when the screen starts.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 12.97; longitude = 77.60 }
        Shadows.shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here)
        val preferences = GlobalContext.get().get<AppPreferences>()
        preferences.saveLoginModel(Gson().fromJson("{\"SVOC_ID\":100001,\"MOBILE\":\"9800000001\",\"CUST_NAME\":\"Asha Rao\"}", LoginModel::class.java))
        // The one stored car is the one the request is expected to carry; its VIN is asserted on
        // the stored request.
        preferences.setVehicleDetailsList(listOf(Gson().fromJson("{\"vin\":\"TESTVIN0000000001\",\"p_RegOUT\":\"KA01AB1234\",\"p_Model\":\"Hatchback One\"}", VehicleDetailsResultModel::class.java)))
        screen = Robolectric.buildActivity(OnRoadSupportActivity::class.java).setup().get()
    }

    /** Picks [title] in the popup menu that [menu] returns, as a tap on that entry does. */
    private fun pick(what: String, menu: () -> PopupMenu?, title: String) {
        // menu is called again on every poll, because the activity's popup property stays null
        // until its data has arrived; the wait ends once the popup holds an item titled title.
        await(what) { menu()?.menu?.let { m -> (0 until m.size()).any { m.getItem(it).title == title } } == true }
        val m = menu()!!.menu
        (m as MenuBuilder).performItemAction((0 until m.size()).map { m.getItem(it) }.first { it.title == title }, 0)
        ShadowLooper.idleMainLooper()
    }

    /** Opens "require a technician" and fills the form through its menus. */
    private fun fillTechnicianRequest() {
        val form = screen.binding!!
        // cardSecond opens the technician form; the assertion checks that its details view became
        // visible.
        form.cardSecond.performClick()
        assertEquals(View.VISIBLE, form.detailsView.visibility)
        form.categoryInput.performClick()
        pick("the categories", { screen.popupCategoryMenu }, "Battery")
        form.problemInput.setText("Car does not start in the morning")
        // The problem popup only appears once the category pick has loaded that category's
        // problems; the state pick and the city popup depend on each other the same way.
        await("the problems of the category") { screen.popupSubCategoryMenu != null }
        form.subCategoryInput.performClick()
        pick("the problems", { screen.popupSubCategoryMenu }, "Battery discharged, car does not start")
        form.stateInput.performClick()
        pick("the states", { screen.popupStateMenu }, "Karnataka")
        await("the state's cities") { screen.popupCityMenu != null }
        form.cityInput.performClick()
        pick("the cities", { screen.popupCityMenu }, "Bengaluru")
    }

    @Test
    fun technicianRequestForTheCarReachesTheBackend() {
        fillTechnicianRequest()
        assertEquals("Karnataka", screen.binding!!.stateInput.text.toString())
        assertEquals("Bengaluru", screen.binding!!.cityInput.text.toString())
        screen.binding!!.submit.performClick()

        // The wait needs exactly one stored request, so a duplicate submission would keep it from
        // passing.
        await("the stored request") { server.store.list("mos_requests").size() == 1 }
        val request = server.store.list("mos_requests")[0].asJsonObject
        assertEquals("TESTVIN0000000001", request.get("vin").asString)
        assertEquals("Bengaluru", request.get("city").asString)
        assertEquals("BAT01", request.get("problem_key").asString)
        assertEquals("ASSIGNED", request.get("status").asString)
        val reference = request.get("referenceNumber").asString
        await("the reference on screen") { screen.binding!!.assistanceRequestNo.text.toString() == reference }

        // the dashboard shows the open ticket with its status
        val dashboard = Robolectric.buildActivity(CarDashBoardActivity::class.java).setup().get()
        val home = (dashboard.navHost.childFragmentManager.primaryNavigationFragment as DashBoardFragment).binding!!
        // The row text must start with the reference followed by a slash; the rest of the text
        // after the slash is not checked.
        await("the ticket row") { home.tabTwo.text.toString().startsWith("MOS TICKET ID: $reference/") }
        assertEquals(View.VISIBLE, home.rowOneLayout.visibility)
        // uppercase lets the status match whatever letter case the row shows.
        assertEquals("ASSIGNED", home.tabOne.text.toString().uppercase())

        // cancelled with a reason from the cancel dialog
        screen.binding!!.cancelRequest.performClick()
        lateinit var cancel: CancelReasonDialog
        await("the cancel reasons") { (screen.supportFragmentManager.findFragmentByTag("dialog") as? CancelReasonDialog)?.also { cancel = it }?.view != null }
        cancel.binding!!.spinner.setSelection(2)
        cancel.binding!!.btnSubmit.performClick()
        // request is the object read from the store earlier, so this wait passes only if the store
        // changes that same object in place.
        await("the cancelled request") { request.get("status").asString == "CANCELLED" }
        assertEquals("High Charges", request.get("cancellation_reason").asString)
    }

    @Test
    fun requestNeedsACategory_andASecondOpenRequestIsRefusedByTheServer() {
        // With the form empty, the submit is stopped on the screen by a category check that shows
        // a toast.
        screen.binding!!.submit.performClick()
        assertEquals("Please select Category", ShadowToast.getTextOfLatestToast())

        fillTechnicianRequest()
        screen.binding!!.submit.performClick()
        await("the first request") { server.store.list("mos_requests").size() == 1 }
        // A second submit for the same car while the first request is open: the server refuses it,
        // the count stays at one and the first reference stays on screen.
        screen.binding!!.submit.performClick()
        await("the refusal") { ShadowToast.getTextOfLatestToast()?.startsWith("A request is already open for this car") == true }
        assertEquals(1, server.store.list("mos_requests").size())
        assertTrue(screen.binding!!.assistanceRequestNo.text.isNotEmpty())
    }
}

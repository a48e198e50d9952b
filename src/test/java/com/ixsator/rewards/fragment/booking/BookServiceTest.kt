package com.ixsator.rewards.fragment.booking

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.booking.AddressBottomSheet
import app.booking.PickupBottomSheet
import app.listeners.AppPreferences
import app.vehicle.BookServiceAction
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixsator.rewards.R
import com.ixsator.rewards.activity.CarDashBoardActivity
import com.ixsator.rewards.data_model.LoginModel
import com.ixsator.rewards.data_model.RunningServiceRequestBody
import com.ixsator.rewards.retrofit.ServiceHistoryRequest
import com.ixsator.rewards.data_model.VehicleDetailsResultModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.Calendar
import com.ixsator.rewards.fragment.dashboard.Backend
import com.ixsator.rewards.fragment.dashboard.await

/** Job 6: book a service from the dashboard's book-service screen against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BookServiceTest {
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server

    private lateinit var dashboard: CarDashBoardActivity

    /** Signs the seed's customer in (as sign-in stores it) and opens book service for the first car. */
    private fun openBookService(type: String): BookServiceFragment {
        val app = RuntimeEnvironment.getApplication()
        val customer = server.store.customer("100001")
        val preferences = GlobalContext.get().get<AppPreferences>()
        preferences.saveLoginModel(Gson().fromJson(customer, LoginModel::class.java))
        preferences.setVehicleDetailsList(Gson().fromJson(customer.get("vehicles"), object : TypeToken<List<VehicleDetailsResultModel>>() {}.type))
        // The dashboard activity hosts the screen; its graph starts here at the destination that the
        // dashboard's action_nav_book_service opens, with that action's arguments.
        val launch = Robolectric.buildActivity(CarDashBoardActivity::class.java).create()
        dashboard = launch.get()
        val nav = (dashboard.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_dashboard) as NavHostFragment).navController
        val graph = nav.navInflater.inflate(R.xml.nav_graph_dashboard).apply { setStartDestination(R.id.bookServiceFragment) }
        assertEquals(R.id.bookServiceFragment, graph.getAction(R.id.action_nav_book_service)!!.destinationId)
        nav.setGraph(graph, BookServiceAction(0, null, type, 20000).arguments)
        ShadowLooper.idleMainLooper()
        launch.start().resume().visible()
        ShadowLooper.idleMainLooper()
        val screen = dashboard.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_dashboard)!!
            .childFragmentManager.fragments.filterIsInstance<BookServiceFragment>().single()
        val advisor = screen.requireView().findViewById<TextView>(R.id.text_advisor_name)
        await("the preferred dealer and advisor") { advisor.text.isNotEmpty() }
        return screen
    }

    private fun BookServiceFragment.text(id: Int): TextView = requireView().findViewById(id)

    /** The sheet the screen shows (its child fragment manager, tag "dialog"). */
    private inline fun <reified T : Fragment> BookServiceFragment.sheet(): T {
        ShadowLooper.idleMainLooper()
        return childFragmentManager.findFragmentByTag("dialog") as T
    }

    /** Picks a day [days] ahead in the date picker, then lets the screen fetch that day's first free time. */
    private fun BookServiceFragment.pickDateAndTime(days: Int) {
        text(R.id.text_date).performClick()
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, days) }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            updateDate(day[Calendar.YEAR], day[Calendar.MONTH], day[Calendar.DAY_OF_MONTH])
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        ShadowLooper.idleMainLooper()
        text(R.id.text_time).performClick()
        await("a free time") { text(R.id.text_time).text.matches(Regex("\\d{4}-\\d{4}")) }
    }

    @Test
    fun bookingMadeOnTheScreenIsStoredAndItsNumberShown() {
        val screen = openBookService("Periodic Maintenance Service")
        assertEquals("Lakeside Motors - Indiranagar", screen.text(R.id.text_dealer_name).text.toString())
        screen.pickDateAndTime(3)
        val time = screen.text(R.id.text_time).text.toString()
        // Pickup and drop: the pickup sheet's row becomes the pickup type; the address sheet opens
        // on the home address, and an address typed under "other" becomes the pickup address.
        screen.text(R.id.text_pickup_type).performClick()
        val pickup = screen.sheet<PickupBottomSheet>()
        val rows = pickup.requireView().findViewById<RecyclerView>(R.id.recycler_pickup).apply { measure(0, 0); layout(0, 0, 1000, 2000) }
        rows.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals("Pick Up & Drop", screen.text(R.id.text_pickup_type).text.toString())
        screen.text(R.id.label_change_pickup_address).performClick()
        var address = screen.sheet<AddressBottomSheet>().requireView()
        assertTrue(address.findViewById<CheckBox>(R.id.ivHomeCB).isChecked)
        assertTrue(address.findViewById<TextView>(R.id.tvHomeAddress).text.startsWith("12 Lake View Road"))
        address.findViewById<View>(R.id.ivOtherCB).performClick()
        address.findViewById<EditText>(R.id.etAddres).setText("7 Hill Street, Bengaluru")
        address.findViewById<View>(R.id.btnOK).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("7 Hill Street, Bengaluru", screen.text(R.id.text_pickup_address).text.toString())
        // Opened again, the sheet shows the typed address under "other".
        screen.text(R.id.label_change_pickup_address).performClick()
        address = screen.sheet<AddressBottomSheet>().requireView()
        assertTrue(address.findViewById<CheckBox>(R.id.ivOtherCB).isChecked)
        assertEquals("7 Hill Street, Bengaluru", address.findViewById<EditText>(R.id.etAddres).text.toString())
        screen.sheet<AddressBottomSheet>().dismiss()
        ShadowLooper.idleMainLooper()

        // Photos, videos and audio are added on the media screen, handed the booking's media.
        screen.text(R.id.label_add_description).performClick()
        val media = generateSequence { org.robolectric.Shadows.shadowOf(dashboard).nextStartedActivity }
            .first { it.component?.className == com.ixsator.rewards.activity.AddMediaActivity::class.java.name }
        assertTrue(media.hasExtra("media_data"))

        screen.text(R.id.btn_book_now).performClick()
        await("the stored booking") { server.store.where("appointments", "VIN", "TESTVIN0000000001").any { it["STATUS"].asString == "BOOKED" } }
        val booked = server.store.where("appointments", "VIN", "TESTVIN0000000001").single { it["STATUS"].asString == "BOOKED" }
        assertEquals("PMS", booked["SRV_TYPE_CD"].asString)
        // The time as the calendar gives it ("0900-0930") is stored as its start ("09:00").
        assertEquals(time.substring(0, 2) + ":" + time.substring(2, 4), booked["BOOKING_SLOT_TIME"].asString)
        assertEquals("PUD", booked["PICKUP_TYPE"].asString)
        assertEquals("7 Hill Street, Bengaluru", booked["PICKUP_ADDR"].asString)
        val host = dashboard.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_dashboard)!!
        await("the booking-done screen") { host.childFragmentManager.fragments.any { it is BookingDoneFragment && it.view != null } }
        val done = host.childFragmentManager.fragments.filterIsInstance<BookingDoneFragment>().single()
        assertEquals("Booking ID: " + booked["APPNT_NUM"].asString, done.requireView().findViewById<TextView>(R.id.firstText).text.toString())
        // Listed with the car's pending appointments (what the service screens show and reschedule).
        val pending = GlobalContext.get().get<ServiceHistoryRequest>()
            .getFutureAppointments(RunningServiceRequestBody("TESTVIN0000000001")).blockingFirst().result.p_pend_appointment
        assertEquals(listOf(booked["APPNT_NUM"].asString), pending.map { it.APPNT_NUM })
    }

    @Test
    fun withoutATimeNothingIsBooked_andARefusalOfTheServerKeepsTheScreen() {
        val screen = openBookService("Select Service Type")
        screen.text(R.id.btn_book_now).performClick()
        assertEquals("Please select date and time first.", ShadowToast.getTextOfLatestToast())

        // The first car's first free service is already availed: the server refuses the booking.
        screen.pickDateAndTime(4)
        screen.requireView().findViewById<EditText>(R.id.edit_odometer_reading).setText("31000")
        screen.text(R.id.btn_book_now).performClick()
        await("the refusal") { ShadowToast.getTextOfLatestToast()?.contains("already availed") == true }
        assertTrue(server.store.where("appointments", "VIN", "TESTVIN0000000001").none { it["STATUS"].asString == "BOOKED" })
        assertTrue(screen.isResumed)
        assertEquals(View.VISIBLE, screen.text(R.id.btn_book_now).visibility)
    }
}

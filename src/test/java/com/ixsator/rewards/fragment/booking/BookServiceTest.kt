package com.ixsator.rewards.fragment.booking

import adapter.TimeSlotAdapter
import addcar.SideNavigationItemClickListener
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.booking.AddressBottomSheet
import app.booking.PickupBottomSheet
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.vehicle.CarSelectBottomSheet
import app.listeners.AppPreferences
import app.vehicle.BookServiceAction
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixsator.rewards.R
import com.ixsator.rewards.activity.CarDashBoardActivity
import com.ixsator.rewards.activity.DemandRepairActivity
import com.ixsator.rewards.data_model.DemandRepair
import com.ixsator.rewards.fragment.SideNavigationFragment
import com.ixsator.rewards.data_model.LoginModel
import com.ixsator.rewards.data_model.RunningServiceRequestBody
import com.ixsator.rewards.retrofit.ServiceHistoryRequest
import com.ixsator.rewards.data_model.VehicleDetailsResultModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import navigation.DemandSelectionFragment
import navigation.SelectedDemandRepairFragment
import org.robolectric.Shadows.shadowOf
import com.ixsator.rewards.fragment.dashboard.Backend
import com.ixsator.rewards.fragment.dashboard.await
import com.ixsator.rewards.fragment.dashboard.navHost
import com.ixsator.rewards.fragment.dashboard.signInToDashboard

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

    /** Lays the list out and gives its row at [position]. */
    private fun RecyclerView.row(position: Int): RecyclerView.ViewHolder {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 8000)
        return findViewHolderForAdapterPosition(position)!!
    }

    /**
     * Picks a day [days] ahead in the date picker, then in the time's slot popup that day's 11-13
     * slot and its 12:00 time; gives the day.
     */
    private fun BookServiceFragment.pickDateAndTime(days: Int): Calendar {
        text(R.id.text_date).performClick()
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, days) }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            updateDate(day[Calendar.YEAR], day[Calendar.MONTH], day[Calendar.DAY_OF_MONTH])
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        ShadowLooper.idleMainLooper()
        val groups = slotPopup.findView<RecyclerView>(R.id.recycler_slots)!!
        val before = groups.adapter
        text(R.id.text_time).performClick()
        await("the day's slots") { groups.adapter != null && groups.adapter !== before }
        groups.row(3).itemView.performClick()
        val noon = slotPopup.findView<RecyclerView>(R.id.recycle_grid_timeslot)!!.row(2)
        DataBindingUtil.getBinding<ViewDataBinding>(noon.itemView)!!.executePendingBindings()
        noon.itemView.performClick()
        assertEquals("12:00-12:30", text(R.id.text_time).text.toString())
        return day
    }

    @Test
    fun bookingMadeOnTheScreenIsStoredAndItsNumberShown() {
        val screen = openBookService("Periodic Maintenance Service")
        assertEquals("Lakeside Motors - Indiranagar", screen.text(R.id.text_dealer_name).text.toString())
        screen.pickDateAndTime(3)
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
        // A photo taken there is listed under the address the camera wrote it to (the camera returns no data).
        val mediaScreen = Robolectric.buildActivity(com.ixsator.rewards.activity.AddMediaActivity::class.java, media).setup().get()
        mediaScreen.launchCamera()
        val camera = org.robolectric.Shadows.shadowOf(mediaScreen).nextStartedActivityForResult
        org.robolectric.Shadows.shadowOf(mediaScreen).receiveResult(camera.intent, android.app.Activity.RESULT_OK, null)
        assertEquals(listOf(mediaScreen.capturedImageUri.toString()), mediaScreen.bookingViewModel.getMediaList("IMAGE")!!.map { it.filePath })

        screen.text(R.id.btn_book_now).performClick()
        await("the stored booking") { server.store.where("appointments", "VIN", "TESTVIN0000000001").any { it["STATUS"].asString == "BOOKED" } }
        val booked = server.store.where("appointments", "VIN", "TESTVIN0000000001").single { it["STATUS"].asString == "BOOKED" }
        assertEquals("PMS", booked["SRV_TYPE_CD"].asString)
        // The time picked in the slot popup ("1200-1230") is stored as its start.
        assertEquals("12:00", booked["BOOKING_SLOT_TIME"].asString)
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

    /**
     * Service > Book A Service from the side menu, the first car: the screen opens on today, whose
     * slots the time offers before any day is picked; a periodic service one distance step up, with
     * two demand repairs added on the demand screen, is booked for a later day and time, and the
     * stand-in stores the type, distance, day, slot and both repairs.
     */
    @Test
    fun aPeriodicServiceWithTwoDemandRepairs_bookedFromTheSideMenu_isStoredWithItsSlotAndRepairs() {
        dashboard = signInToDashboard(server, "9800000001", "100001")
        dashboard.binding!!.bottomNavigation.selectedItemId = R.id.dash_menu
        val side = dashboard.supportFragmentManager.findFragmentByTag("Notification") as SideNavigationFragment
        SideNavigationItemClickListener(side).onChildClick(side.binding!!.expandableList, null, side.menuTitles.indexOf("Service"), 0, 0)
        ShadowLooper.idleMainLooper()
        val cars = side.childFragmentManager.fragments.filterIsInstance<CarSelectBottomSheet>().single()
            .requireView().findViewById<RecyclerView>(R.id.container)
        cars.row(0).itemView.findViewById<RadioButton>(R.id.radioButton).performClick()
        ShadowLooper.idleMainLooper()
        val screen = dashboard.navHost.childFragmentManager.fragments.filterIsInstance<BookServiceFragment>().single()
        await("the preferred dealer and advisor") { screen.text(R.id.text_advisor_name).text.isNotEmpty() }

        // Opened on today: the time offers today's slots before any day is picked.
        assertEquals(SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(Date()), screen.text(R.id.text_date).text.toString())
        screen.text(R.id.text_time).performClick()
        val groups = screen.slotPopup.findView<RecyclerView>(R.id.recycler_slots)!!
        await("today's slots") { groups.adapter != null }
        assertEquals(listOf("0507", "0709", "0911", "1113", "1315", "1517", "1719"), (groups.adapter as TimeSlotAdapter).arrayList.map { it.slotCode })
        screen.slotPopup.dismiss()
        val day = screen.pickDateAndTime(3)

        // The type popup: the periodic tab, its distance one step up, OK.
        screen.text(R.id.text_service_Type).performClick()
        val popup = screen.serviceTypePopup
        popup.findView<View>(R.id.tab_periodic)!!.performClick()
        popup.findView<View>(R.id.img_positive)!!.performClick()
        popup.findView<View>(R.id.btn_ok)!!.performClick()
        assertEquals("Periodic Service", screen.text(R.id.text_service_Type).text.toString())
        assertFalse(popup.popupWindow!!.isShowing)

        // "Add more demand": two of the dealer's repairs ticked, applied and submitted come back to the booking.
        screen.text(R.id.label_addmore_damand).performClick()
        val demandScreen = { generateSequence { shadowOf(dashboard).nextStartedActivityForResult }
            .first { it.intent.component?.className == DemandRepairActivity::class.java.name } }
        val started = demandScreen()
        val demand = Robolectric.buildActivity(DemandRepairActivity::class.java, started.intent).setup().get()
        val selection = demand.supportFragmentManager.fragments.filterIsInstance<DemandSelectionFragment>().single()
        await("the demand repairs") { selection.binding?.recyclerView?.adapter?.itemCount == 5 }
        selection.binding!!.recyclerView.row(0).itemView.performClick()
        selection.binding!!.recyclerView.row(2).itemView.performClick()
        selection.binding!!.applyButton.performClick()
        await("the selected repairs") { demand.supportFragmentManager.fragments.any { it is SelectedDemandRepairFragment && it.view != null } }
        demand.supportFragmentManager.fragments.filterIsInstance<SelectedDemandRepairFragment>().single()
            .requireView().findViewById<View>(R.id.btnCalculate).performClick()
        shadowOf(dashboard).receiveResult(started.intent, shadowOf(demand).resultCode, shadowOf(demand).resultIntent)
        assertEquals("Wheel alignment, AC service", screen.text(R.id.text_demand_repair).text.toString())
        // "View demand" opens the demand screen on them.
        screen.text(R.id.label_view_demand).performClick()
        assertEquals(listOf("WA01", "AC01"), demandScreen().intent.getParcelableArrayListExtra<DemandRepair>("selected")!!.map { it.operationCode })

        screen.text(R.id.btn_book_now).performClick()
        await("the stored booking") { server.store.where("appointments", "VIN", "TESTVIN0000000001").any { it["STATUS"].asString == "BOOKED" } }
        val booked = server.store.where("appointments", "VIN", "TESTVIN0000000001").single { it["STATUS"].asString == "BOOKED" }
        assertEquals("PMS", booked["SRV_TYPE_CD"].asString)
        assertEquals(40000, booked["ODOMETER_READING"].asInt)
        assertEquals(SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.time), booked["APPNT_FOR_DT"].asString)
        assertEquals("1113", booked["TIME_SLOT"].asString)
        assertEquals("12:00", booked["BOOKING_SLOT_TIME"].asString)
        assertEquals("WA01,AC01", booked["DEMAND_JOBS"].asString)
    }
}

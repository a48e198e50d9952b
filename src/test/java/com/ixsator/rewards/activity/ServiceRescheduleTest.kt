/*
 * Tests rescheduling and cancelling the second car's booked appointment. pendingAppointment
 * fetches that appointment through the app's ServiceHistoryRequest, and open passes it to the
 * reschedule screen as an extra. The first test picks a day through the calendar's change listener
 * and a group and a time in the slot popup, then submits and checks the stored appointment. The
 * second cancels from the service list through a confirm dialog and a reason dialog. The third
 * shows that without an advisor nothing is sent.
 */
package com.ixsator.rewards.activity

import adapter.ServiceHistoryAdapter
import adapter.TimeSlotAdapter
import android.content.Intent
import android.view.View
import android.widget.CalendarView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.appointment.AppointmentDetailsDialog
import app.listeners.AppPreferences
import app.popup.AppointmentCancelFragment
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.AppointmentModel
import com.ixsator.rewards.data_model.RunningServiceRequestBody
import com.ixsator.rewards.data_model.VehicleDashboardRequestModel
import com.ixsator.rewards.retrofit.ServiceHistoryRequest
import com.ixsator.rewards.retrofit.VehicleRequests
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import org.robolectric.util.ReflectionHelpers
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import com.ixsator.rewards.fragment.dashboard.Backend
import com.ixsator.rewards.fragment.dashboard.await

/** Job 7: reschedule a booked service appointment to another day and time, or cancel it, on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ServiceRescheduleTest {
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server

    /** The second car's booked appointment as the service screens list it (its pending appointments). */
    private fun pendingAppointment(): AppointmentModel =
        GlobalContext.get().get<ServiceHistoryRequest>()
            .getFutureAppointments(RunningServiceRequestBody("TESTVIN0000000002")).blockingFirst()
            .result.p_pend_appointment.single()

    private fun open(appointment: AppointmentModel): ServiceRescheduleActivity {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, ServiceRescheduleActivity::class.java)
            .putExtra("data_key", appointment).putExtra("data_key_title", "KA05CD5678")
        return Robolectric.buildActivity(ServiceRescheduleActivity::class.java, intent).setup().get()
    }

    /** Lays the list out and gives its row at [position]. */
    private fun RecyclerView.row(position: Int): RecyclerView.ViewHolder {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 8000)
        return findViewHolderForAdapterPosition(position)!!
    }

    @Test
    fun aNewDayAndTimePickedOnTheScreenMoveTheAppointmentOnTheBackend() {
        val activity = open(pendingAppointment())
        val screen = activity.detailBinding!!
        screen.nameText.performClick()
        // A day tapped in the date popup's calendar.
        val calendar = Shadows.shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as CalendarView
        // The date listener sits in a private field of the CalendarView's delegate; reflection
        // reaches it so the test can call it as a tap on a day would.
        val tap = ReflectionHelpers.getField<CalendarView.OnDateChangeListener>(ReflectionHelpers.getField<Any>(calendar, "mDelegate"), "mOnDateChangeListener")
        val day = LocalDate.now().plusDays(5)
        // CalendarView passes months as 0 to 11, hence monthValue - 1.
        tap.onSelectedDayChange(calendar, day.year, day.monthValue - 1, day.dayOfMonth)
        // The screen shows the day in dd MMM yyyy under the default locale, so the expected text
        // is formatted the same way.
        assertEquals(day.format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.getDefault())), screen.nameText.text.toString())

        // The advisor's slots of that day in the slot popup: the workshop's groups 09-17, then a time of the second.
        screen.statusText.performClick()
        val groups = activity.slotPopup.findView<RecyclerView>(R.id.recycler_slots)!!
        await("the day's slots") { groups.adapter != null }
        assertEquals(listOf("0911", "1113", "1315", "1517"), (groups.adapter as TimeSlotAdapter).arrayList.map { it.slotCode })
        // Position 1 is the group with code 1113, and its click fills the time grid read next.
        groups.row(1).itemView.performClick()
        val times = activity.slotPopup.findView<RecyclerView>(R.id.recycle_grid_timeslot)!!
        val noon = times.row(2)
        // executePendingBindings applies the row's binding now, so its views already hold the
        // slot's values when it is clicked.
        DataBindingUtil.getBinding<ViewDataBinding>(noon.itemView)!!.executePendingBindings()
        noon.itemView.performClick()
        assertEquals("12:00-12:30", screen.statusText.text.toString())

        screen.directionsButton.performClick()
        val stored = server.store.find("appointments", "APPNT_NUM", "NA1001")
        // LocalDate.toString gives ISO yyyy-MM-dd, the form the server stores. stored is the
        // object read once from the store, so the wait needs it changed in place.
        await("the moved appointment") { stored["APPNT_FOR_DT"].asString == day.toString() }
        assertEquals("12:00", stored["BOOKING_SLOT_TIME"].asString)
        assertEquals("1113", stored["TIME_SLOT"].asString)
        await("the screen to close") { activity.isFinishing }
    }

    @Test
    fun aBookedAppointmentIsCancelledForTheReasonPickedInTheServiceList() {
        // The signed-in number's cars as the dashboard stores them; the second has appointment NA1001.
        val cars = GlobalContext.get().get<VehicleRequests>().getVehicleDashBoard(VehicleDashboardRequestModel("9800000001"))
            .subscribeOn(Schedulers.io()).blockingFirst()
        GlobalContext.get().get<AppPreferences>().setVehicleDetailsList(cars.mapped_vehicle)
        val screen = Robolectric.buildActivity(ServiceHistoryActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ServiceHistoryActivity::class.java).putExtra("pos", 1)).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.listService)
        await("the service list") { list.adapter != null }
        // The list mixes history rows and appointments; the first AppointmentModel item is the
        // booked one.
        val booked = (list.adapter as ServiceHistoryAdapter).items.indexOfFirst { it is AppointmentModel }
        (list.row(booked) as ServiceHistoryAdapter.ServiceHistoryViewHolder).binding.btnSecond.performClick()
        // Idling lets the confirm dialog, posted by the cancel tap, attach under the "dialog" tag.
        ShadowLooper.idleMainLooper()
        val confirm = screen.supportFragmentManager.findFragmentByTag("dialog") as AppointmentCancelFragment
        confirm.requireView().findViewById<View>(R.id.btnYes).performClick()
        lateinit var reasons: AppointmentDetailsDialog
        // The reason dialog replaces the confirm dialog under the same "dialog" tag, so the wait
        // matches on its type and on its binding being set.
        await("the cancel reasons") { (screen.supportFragmentManager.findFragmentByTag("dialog") as? AppointmentDetailsDialog)?.also { reasons = it }?.binding != null }
        // Spinner position 1 is expected to be stored as reason code CR2.
        reasons.binding!!.spinner.setSelection(1)
        reasons.binding!!.btnSubmit.performClick()

        val stored = server.store.find("appointments", "APPNT_NUM", "NA1001")
        await("the cancelled appointment") { stored["STATUS"].asString == "CANCELLED" }
        assertEquals("CR2", stored["CANCEL_REASON"].asString)
    }

    @Test
    fun withoutAnAdvisorNothingIsSent() {
        // With SA_NAME cleared the screen refuses the submit with a toast. The stored date stays
        // as it was and the activity keeps running.
        val activity = open(pendingAppointment().copy(SA_NAME = null))
        activity.detailBinding!!.directionsButton.performClick()
        assertEquals("Please select Service Advisor.", ShadowToast.getTextOfLatestToast())
        assertEquals("2026-12-22", server.store.find("appointments", "APPNT_NUM", "NA1001")["APPNT_FOR_DT"].asString)
        assertTrue(!activity.isFinishing)
    }
}

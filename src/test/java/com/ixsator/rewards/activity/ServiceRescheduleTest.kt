package com.ixsator.rewards.activity

import android.content.Intent
import android.provider.Settings
import android.widget.CalendarView
import backend.BackendServer
import com.ixsator.rewards.data_model.AppointmentModel
import com.ixsator.rewards.data_model.RunningServiceRequestBody
import com.ixsator.rewards.retrofit.ServiceHistoryRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import com.ixsator.rewards.fragment.dashboard.await

/** Job 7: reschedule a booked service appointment to another day on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ServiceRescheduleTest {
    private val server = BackendServer()

    @Before
    fun start() {
        server.start(0)
        System.setProperty("rewards.backend.url", server.url)
    }

    @After
    fun stop() {
        stopKoin()
        System.clearProperty("rewards.backend.url")
        server.stop()
    }

    /** The second car's booked appointment as the service screens list it (its pending appointments). */
    private fun pendingAppointment(): AppointmentModel =
        GlobalContext.get().get<ServiceHistoryRequest>()
            .getFutureAppointments(RunningServiceRequestBody("TESTVIN0000000002")).blockingFirst()
            .result.p_pend_appointment.single()

    private fun open(appointment: AppointmentModel): ServiceRescheduleActivity {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val intent = Intent(app, ServiceRescheduleActivity::class.java)
            .putExtra("data_key", appointment).putExtra("data_key_title", "KA05CD5678")
        return Robolectric.buildActivity(ServiceRescheduleActivity::class.java, intent).setup().get()
    }

    @Test
    fun aNewDayPickedOnTheScreenMovesTheAppointmentOnTheBackend() {
        val activity = open(pendingAppointment())
        val screen = activity.detailBinding!!
        screen.nameText.performClick()
        // A day tapped in the date popup's calendar.
        val calendar = Shadows.shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as CalendarView
        val tap = ReflectionHelpers.getField<CalendarView.OnDateChangeListener>(ReflectionHelpers.getField<Any>(calendar, "mDelegate"), "mOnDateChangeListener")
        val day = LocalDate.now().plusDays(5)
        tap.onSelectedDayChange(calendar, day.year, day.monthValue - 1, day.dayOfMonth)
        assertEquals(day.format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.getDefault())), screen.nameText.text.toString())

        screen.directionsButton.performClick()
        val stored = server.store.find("appointments", "APPNT_NUM", "NA1001")
        await("the moved appointment") { stored["APPNT_FOR_DT"].asString == day.toString() }
        assertEquals("10:00", stored["BOOKING_SLOT_TIME"].asString)
        await("the screen to close") { activity.isFinishing }
    }

    @Test
    fun withoutAnAdvisorNothingIsSent() {
        val activity = open(pendingAppointment().copy(SA_NAME = null))
        activity.detailBinding!!.directionsButton.performClick()
        assertEquals("Please select Service Advisor.", ShadowToast.getTextOfLatestToast())
        assertEquals("2026-12-22", server.store.find("appointments", "APPNT_NUM", "NA1001")["APPNT_FOR_DT"].asString)
        assertTrue(!activity.isFinishing)
    }
}

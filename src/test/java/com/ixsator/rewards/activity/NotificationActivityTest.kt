package com.ixsator.rewards.activity

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.NotificationBinding
import androidx.recyclerview.widget.RecyclerView
import org.junit.Rule
import app.dispatch.DispatchCallback
import app.listeners.AppPreferences
import app.popup.NotificationDialogFragment
import com.google.gson.Gson
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.LoginModel
import com.ixsator.rewards.data_model.VehicleDetailsResultModel
import com.ixsator.rewards.database.room.CRMDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowToast
import com.ixsator.rewards.fragment.dashboard.Backend
import com.ixsator.rewards.fragment.dashboard.await

/** Job 23: the notification centre (list, select and delete) and a push message stored and shown. */
@RunWith(RobolectricTestRunner::class)
class NotificationActivityTest {
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server

    /** Signs in as the seed customer [svocId] the way the sign-in screen leaves it: the saved login model. */
    private fun signIn(svocId: String): AppPreferences {
        val preferences = GlobalContext.get().get<AppPreferences>()
        preferences.saveLoginModel(Gson().fromJson(server.store.customer(svocId).toString(), LoginModel::class.java))
        return preferences
    }

    private fun rows(activity: NotificationActivity): RecyclerView =
        activity.findViewById<RecyclerView>(R.id.recyclerView).apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }

    @Test
    fun listsTheCustomersNotifications_andDeletesTheSelectedOne() {
        signIn("100001")
        val activity = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        await("the notification list") { activity.adapter?.itemCount == 3 }
        val first = DataBindingUtil.getBinding<NotificationBinding>(rows(activity).findViewHolderForAdapterPosition(0)!!.itemView)!!
        assertEquals("Winter check-up", first.textTime.text.toString())
        assertEquals("Book a free 20-point winter check-up at your nearest dealer.", first.textTitle.text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.settingsMenu).visibility)

        // "Select & Clear", tick the second row, then the delete icon.
        DispatchCallback(7, activity).onMenuItemClick(RoboMenuItem(R.id.menu_select_clear))
        rows(activity).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        activity.findViewById<View>(R.id.settingsMenu).performClick()

        await("the list after the delete") { activity.adapter?.itemCount == 2 }
        val left = server.store.where("notifications", "party_code", "100001").map { it.get("notification_id").asString }
        assertEquals(listOf("N-9001", "N-9003"), left)
        assertEquals(listOf("N-9001", "N-9003"), activity.adapter!!.snapshot().map { it!!.notificationId })
    }

    @Test
    fun deletingWithNothingSelected_isRefusedByTheServer() {
        signIn("100001")
        val activity = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        await("the notification list") { activity.adapter?.itemCount == 3 }
        activity.findViewById<View>(R.id.settingsMenu).performClick()
        await("the failure toast") { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.something_wrong) }
        assertEquals(3, server.store.where("notifications", "party_code", "100001").size)
    }

    @Test
    fun aCustomerWithoutNotifications_seesTheEmptyScreen() {
        signIn("100002")
        server.store.where("notifications", "party_code", "100002").forEach { server.store.remove(server.store.list("notifications"), it) }
        val activity = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        await("the empty screen") { activity.findViewById<View>(R.id.blankLayoutNotificationNoData).visibility == View.VISIBLE }
        assertEquals(0, activity.adapter!!.itemCount)
    }

    @Test
    fun aPushMessageOpenedFromTheSystemTray_isStoredAndShown() {
        val preferences = signIn("100001")
        val vehicles = server.store.mappedVehicles(server.store.customer("100001"))
        preferences.setVehicleDetailsList(vehicles.map { Gson().fromJson(it, VehicleDetailsResultModel::class.java) })
        val dashboard = Robolectric.buildActivity(CarDashBoardActivity::class.java).setup()

        // What the push service's notification opens: the dashboard with the message in its extras.
        val push = Intent(Intent.ACTION_VIEW).putExtra("noti", true).putExtra("title", "Service due")
            .putExtra("alert_message", "Your car is due for its 20,000 km service.").putExtra("type", "OPEN_DIRECT")
            .putExtra("time", 1765700000000L)
            .putExtra("_od", "url=KA01AB1234/proxy=KA01AB1234/pid=1/tname=7/smodel=HB1/trx=T1/svoc=100001/click=1/_eurl=")
        dashboard.newIntent(push)

        val dao = CRMDatabase.getInstance(dashboard.get()).notificationDao()
        await("the stored notification") { dao.getAll().isNotEmpty() }
        assertEquals("Service due", dao.getAll().single().title)
        await("the notification dialog") { dashboard.get().supportFragmentManager.findFragmentByTag("dialog") is NotificationDialogFragment }
    }
}

/*
 * Tests the notification centre and push handling against the Backend rule's server, whose
 * "notifications" table keys each customer's rows by party_code. A test signs in either with
 * storeSignedIn or with signIn, which saves only the login model. rows lays out the list so its
 * holders can be read, and pick finds the ListView of the latest popup window to tap a menu entry.
 * Pushes reach CarDashBoardActivity as new intents and are stored through the Room notification
 * DAO. forgetStoredPushes empties that DAO after each test, because the database outlives a test.
 */
package com.ixsator.rewards.activity

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.NotificationBinding
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Rule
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
import com.ixsator.rewards.fragment.dashboard.Backend
import com.ixsator.rewards.fragment.dashboard.await
import com.ixsator.rewards.fragment.dashboard.storeSignedIn
import com.ixsator.rewards.fragment.dashboard.navHost
import com.ixsator.rewards.fragment.dashboard.DashBoardFragment
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.ListView
import app.databinding.SummaryBinding
import app.popup.AlertDialogFragment
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowLooper

/** Job 23: the notification centre (list, select and delete) and a push message stored and shown. */
@RunWith(RobolectricTestRunner::class)
class NotificationActivityTest {
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server

    /** Signs in as the seed customer [svocId] the way the sign-in screen leaves it: the saved login model. */
    private fun signIn(svocId: String): AppPreferences {
        val preferences = GlobalContext.get().get<AppPreferences>()
        // The customer's JSON from the server store is parsed into the LoginModel the screens
        // read; no vehicles are saved here.
        preferences.saveLoginModel(Gson().fromJson(server.store.customer(svocId).toString(), LoginModel::class.java))
        return preferences
    }

    /** The app's database outlives a test; a push stored by one is not left to the next. */
    @After
    fun forgetStoredPushes() {
        // Every stored push is deleted one at a time through the DAO.
        CRMDatabase.getInstance(RuntimeEnvironment.getApplication()).notificationDao().let { dao -> dao.getAll().forEach { dao.delete(it) } }
    }

    private fun rows(activity: NotificationActivity): RecyclerView =
        activity.findViewById<RecyclerView>(R.id.recyclerView).apply {
            // Measured and laid out at 1080 by 1920 px so view holders exist for the rows on
            // screen.
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }

    /** Taps [title] in the popup menu shown last, as a tap on that entry does. */
    private fun pick(title: String) {
        lateinit var list: ListView
        // The popup's content may be the ListView itself or a group that holds it, so both shapes
        // are searched.
        await("the menu") {
            val content = Shadows.shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView
            (content as? ListView ?: (content as? ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) }.filterIsInstance<ListView>().firstOrNull() })
                ?.also { list = it } != null
        }
        // Each adapter item is a MenuItem; the entries must be exactly these two, so the index
        // picked is the intended one.
        val titles = (0 until list.adapter.count).map { (list.adapter.getItem(it) as MenuItem).title.toString() }
        assertEquals(listOf("Select & Clear", "Clear All"), titles)
        // performItemClick at the title's position runs the menu's item handler, and idling the
        // looper applies its effect.
        list.performItemClick(null, titles.indexOf(title), 0)
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun theDashboardsBellListsTheNotifications_andSelectAndClearDeletesTheTwoPickedAfterTheConfirm() {
        storeSignedIn(server, "100001")
        val dashboard = Robolectric.buildActivity(CarDashBoardActivity::class.java).setup().get()
        // The dashboard's home is the nav host's primary navigation fragment, and its rightIcon is
        // the bell.
        val home = dashboard.navHost.childFragmentManager.primaryNavigationFragment as DashBoardFragment
        home.binding!!.rightIcon.performClick()
        // The bell's intent is taken from the shadow and used to build the notification screen, so
        // that screen gets exactly what the dashboard sends.
        val started = Shadows.shadowOf(dashboard).nextStartedActivity
        assertEquals(NotificationActivity::class.java.name, started.component!!.className)
        val activity = Robolectric.buildActivity(NotificationActivity::class.java, started).setup().get()
        // Customer 100001 has five notifications on the server.
        await("the notification list") { activity.adapter?.itemCount == 5 }
        val first = DataBindingUtil.getBinding<NotificationBinding>(rows(activity).findViewHolderForAdapterPosition(0)!!.itemView)!!
        // textTime holds the notification's title and textTitle its message text.
        assertEquals("Winter check-up", first.textTime.text.toString())
        assertEquals("Book a free 20-point winter check-up at your nearest dealer.", first.textTitle.text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.settingsMenu).visibility)

        // the menu: "Select & Clear", tick the first two rows, then the menu icon again asks before deleting
        activity.findViewById<View>(R.id.settingsMenu).performClick()
        pick("Select & Clear")
        rows(activity).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        rows(activity).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // In select mode the same icon no longer opens the menu; it asks before deleting the
        // ticked rows, in a dialog tagged "dialog".
        activity.findViewById<View>(R.id.settingsMenu).performClick()
        ShadowLooper.idleMainLooper()
        val confirm = activity.supportFragmentManager.findFragmentByTag("dialog") as AlertDialogFragment
        val texts = DataBindingUtil.getBinding<SummaryBinding>(confirm.requireView())!!
        assertEquals("Are you sure you want to delete?", texts.valueView.text.toString())
        // Nothing is deleted before the confirm: all five rows for 100001 are still on the server.
        assertEquals(5, server.store.where("notifications", "party_code", "100001").size)
        texts.subtitleView.performClick() // YES

        // Deleting the two ticked rows out of five leaves three, both on the server and in the
        // adapter, in the same order.
        await("the list after the delete") { activity.adapter?.itemCount == 3 }
        assertEquals(listOf("N-9003", "N-9005", "N-9006"), server.store.where("notifications", "party_code", "100001").map { it.get("notification_id").asString })
        // snapshot() gives the adapter's loaded items as nullable entries, hence the !!.
        assertEquals(listOf("N-9003", "N-9005", "N-9006"), activity.adapter!!.snapshot().map { it!!.notificationId })
    }

    @Test
    fun aNotificationOpensTheScreenOfItsPayloadForItsCar_andOneWithoutAScreenGivesTheMessage() {
        // storeSignedIn also stores the cars, which a tap needs in order to find the car position
        // of a notification.
        storeSignedIn(server, "100001")
        val activity = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        await("the notification list") { activity.adapter?.itemCount == 5 }
        // Positions are looked up by notification id, so the test does not depend on the list
        // order.
        val ids = activity.adapter!!.snapshot().map { it!!.notificationId }
        // N-9005: parking for KA05CD5678, the second car; N-9006: the fuel locator for KA01AB1234, the first.
        rows(activity).findViewHolderForAdapterPosition(ids.indexOf("N-9005"))!!.itemView.performClick()
        val parking = Shadows.shadowOf(activity).nextStartedActivity
        assertEquals(CarParkActivity::class.java.name, parking.component!!.className)
        // "pos" is the car's index on the account, so 1 means the second car.
        assertEquals(1, parking.getIntExtra("pos", -1))
        rows(activity).findViewHolderForAdapterPosition(ids.indexOf("N-9006"))!!.itemView.performClick()
        val fuel = Shadows.shadowOf(activity).nextStartedActivity
        assertEquals(FuelLocatorActivity::class.java.name, fuel.component!!.className)
        assertEquals(0, fuel.getIntExtra("pos", -1))
        rows(activity).findViewHolderForAdapterPosition(ids.indexOf("N-9001"))!!.itemView.performClick()
        // N-9001 has no screen, so no activity starts and a toast asks the user to try later.
        assertEquals(null, Shadows.shadowOf(activity).nextStartedActivity)
        assertEquals("Please try after sometime", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theClearAllIcon_deletesEveryNotification() {
        signIn("100001")
        val activity = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        await("the notification list") { activity.adapter?.itemCount == 5 }
        // No confirm is handled here: the tap alone leads to the empty screen.
        activity.findViewById<View>(R.id.clearAllIcon).performClick()
        await("the empty screen") { activity.findViewById<View>(R.id.blankLayoutNotificationNoData).visibility == View.VISIBLE }
        assertEquals(0, server.store.where("notifications", "party_code", "100001").size)
        // Only the signed-in customer's notifications are removed; customer 100002 keeps its one.
        assertEquals(1, server.store.where("notifications", "party_code", "100002").size)
    }

    @Test
    fun aCustomerWithoutNotifications_seesTheEmptyScreen() {
        signIn("100002")
        // The seed rows for 100002 are first removed from the server's table, so the screen
        // receives an empty list.
        server.store.where("notifications", "party_code", "100002").forEach { server.store.remove(server.store.list("notifications"), it) }
        val activity = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        await("the empty screen") { activity.findViewById<View>(R.id.blankLayoutNotificationNoData).visibility == View.VISIBLE }
        assertEquals(0, activity.adapter!!.itemCount)
    }

    @Test
    fun aPushMessageOpenedFromTheSystemTray_isStoredAndShown() {
        val preferences = signIn("100001")
        // The customer's mapped vehicles are saved as well, since signIn stores only the login
        // model.
        val vehicles = server.store.mappedVehicles(server.store.customer("100001"))
        preferences.setVehicleDetailsList(vehicles.map { Gson().fromJson(it, VehicleDetailsResultModel::class.java) })
        val dashboard = Robolectric.buildActivity(CarDashBoardActivity::class.java).setup()

        // What the push service's notification opens: the dashboard with the message in its extras.
        val push = Intent(Intent.ACTION_VIEW).putExtra("noti", true).putExtra("title", "Service due")
            .putExtra("alert_message", "Your car is due for its 20,000 km service.").putExtra("type", "OPEN_DIRECT")
            .putExtra("time", 1765700000000L)
            .putExtra("_od", "url=KA01AB1234/proxy=KA01AB1234/pid=1/tname=7/smodel=HB1/trx=T1/svoc=100001/click=1/_eurl=")
        // newIntent delivers the push to the running dashboard, as a tap in the system tray would.
        dashboard.newIntent(push)

        val dao = CRMDatabase.getInstance(dashboard.get()).notificationDao()
        // The push is written to the DAO off the main thread, so the test waits for it before
        // reading its title.
        await("the stored notification") { dao.getAll().isNotEmpty() }
        assertEquals("Service due", dao.getAll().single().title)
        // After storing the push, the dashboard shows the message in a NotificationDialogFragment
        // tagged "dialog".
        await("the notification dialog") { dashboard.get().supportFragmentManager.findFragmentByTag("dialog") is NotificationDialogFragment }
    }

    /** A push naming the customer's second car proceeds to its screen for that car, not the first. */
    @Test
    fun aPushMessageForTheSecondCar_proceedsToItsScreenForThatCar() {
        storeSignedIn(server, "100001")
        val dashboard = Robolectric.buildActivity(CarDashBoardActivity::class.java).setup()
        dashboard.newIntent(Intent(Intent.ACTION_VIEW).putExtra("noti", true).putExtra("title", "Service history")
            .putExtra("alert_message", "Your service invoice is ready.").putExtra("type", "OPEN_DIRECT")
            .putExtra("time", 1765700000000L)
            .putExtra("_od", "url=KA05CD5678/proxy=KA05CD5678/pid=7/tname=7/smodel=HB1/trx=T1/svoc=100001/click=1/_eurl="))

        lateinit var dialog: NotificationDialogFragment
        // The wait also requires the dialog's view, because its button is tapped next.
        await("the notification dialog") {
            (dashboard.get().supportFragmentManager.findFragmentByTag("dialog") as? NotificationDialogFragment)?.also { dialog = it }?.view != null
        }
        dialog.requireView().findViewById<View>(R.id.btnView).performClick() // "Proceed"
        val history = Shadows.shadowOf(dashboard.get()).nextStartedActivity
        assertEquals(ServiceHistoryActivity::class.java.name, history.component!!.className)
        // pos 1 shows that the push's car was matched to the account's second car rather than to
        // the first.
        assertEquals(1, history.getIntExtra("pos", -1))
    }
}

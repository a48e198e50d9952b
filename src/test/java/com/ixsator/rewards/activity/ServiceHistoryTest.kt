/*
 * Tests the service history, the bill, the payment history and pay now screens, each opened with a
 * "pos" index into the stored car list. start fetches the dashboard through the app's
 * VehicleRequests and stores its mapped vehicles the way the dashboard does, so position 0 is the
 * first car and 1 the second. row lays a list out tall enough for its rows to bind without
 * scrolling. setOnline switches Robolectric's active network, which drives the offline dialog and
 * its retry.
 */
package com.ixsator.rewards.activity

import adapter.PaymentHistoryAdapter
import adapter.ServiceHistoryAdapter
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.listeners.AppPreferences
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.ServiceHistory
import com.ixsator.rewards.data_model.VehicleDashboardRequestModel
import com.ixsator.rewards.retrofit.VehicleRequests
import dialog.ServiceDialogFragment
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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

/** Job 8: service history, its bill, payment history and pay now, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ServiceHistoryTest {
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server

    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // The cars the backend maps to the signed-in number (TESTVIN0000000001, TESTVIN0000000002),
        // stored as the dashboard stores them.
        val dashboard = GlobalContext.get().get<VehicleRequests>().getVehicleDashBoard(VehicleDashboardRequestModel("9800000001"))
            .subscribeOn(Schedulers.io()).blockingFirst()
        GlobalContext.get().get<AppPreferences>().setVehicleDetailsList(dashboard.mapped_vehicle)
    }

    /**
     * An 8000 px tall layout binds every row of these short lists at once, so any position has a
     * view holder without scrolling.
     */
    private fun row(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 8000)
        return list.findViewHolderForAdapterPosition(position)!!
    }

    private fun history(pos: Int) = Robolectric.buildActivity(ServiceHistoryActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ServiceHistoryActivity::class.java).putExtra("pos", pos)).setup().get()

    private fun setOnline(online: Boolean) {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val shadow = Shadows.shadowOf(connectivity)
        // Online sets a connected Wi-Fi network as the active one; offline clears it, so the
        // active network reads as null.
        if (online) shadow.setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
            android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED))
        else shadow.setActiveNetworkInfo(null)
    }

    @Test
    fun historyListsTheCarsServicesLatestFirst_andOpensTheBillOfOne() {
        val screen = history(0)
        val list = screen.findViewById<RecyclerView>(R.id.listService)
        await("the service history") { list.adapter?.itemCount == 3 }
        val services = (list.adapter as ServiceHistoryAdapter).items.map { it as ServiceHistory }
        // The order is latest first: the newest job card leads and the oldest comes last.
        assertEquals(listOf("JC-11002-0311", "JC-11001-0188", "JC-11001-0101"), services.map { it.jobCardNo })
        assertTrue("history rows are completed services", services.all { it.serviceCellType == 2 })
        assertEquals("Hatchback One - KA01AB1234", screen.findViewById<TextView>(R.id.textLabel).text.toString())

        val latest = (row(list, 0) as ServiceHistoryAdapter.ServiceHistoryViewHolder).binding
        assertTrue(latest.labelSix.text.startsWith("05 Oct 2024"))
        assertEquals("Lakeside Motors - Koramangala", latest.labelFive.text.toString())
        assertTrue(latest.labelThree.text.contains("4,820"))
        // btnFourth opens the bill, and the started intent is read back below.
        latest.btnFourth.performClick()

        // Robolectric only records the started intent, so the bill activity is built from it by
        // hand.
        val opened = Shadows.shadowOf(screen).nextStartedActivity
        assertEquals(ServicePaymentDetailsActivity::class.java.name, opened.component!!.className)
        val bill = Robolectric.buildActivity(ServicePaymentDetailsActivity::class.java, opened).setup().get()
        assertEquals("Lakeside Motors - Koramangala", bill.findViewById<TextView>(R.id.text_dealer_name).text.toString())
        assertTrue(bill.findViewById<TextView>(R.id.text_total_amount).text.contains("4,820"))
        assertTrue(bill.findViewById<TextView>(R.id.text_labour_price).text.contains("1,450"))
        assertTrue(bill.findViewById<TextView>(R.id.text_service_time).text.contains("15,030"))
    }

    @Test
    fun offlineHistoryOffersARetry_whichLoadsOnceBackOnline() {
        setOnline(false)
        val screen = history(0)
        // Idling the main looper lets the screen show its offline dialog, which it posts when no
        // network is active.
        ShadowLooper.idleMainLooper()
        val dialog = screen.supportFragmentManager.findFragmentByTag("dialog") as ServiceDialogFragment
        assertNull(screen.findViewById<RecyclerView>(R.id.listService).adapter)

        // Going online before the retry lets the list load on that tap.
        setOnline(true)
        dialog.requireView().findViewById<View>(R.id.btnRetry).performClick()
        await("the service history after retry") { screen.findViewById<RecyclerView>(R.id.listService).adapter?.itemCount == 3 }
    }

    @Test
    fun paymentHistoryListsTheCarsPayments() {
        val screen = Robolectric.buildActivity(ServicePaymentHistoryActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ServicePaymentHistoryActivity::class.java).putExtra("pos", 0)).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        await("the payment history") { list.adapter is PaymentHistoryAdapter }
        assertEquals(1, list.adapter!!.itemCount)
        val payment = row(list, 0).itemView
        assertEquals("05 Oct 2024", payment.findViewById<TextView>(R.id.tvPaymentDate).text.toString())
        assertEquals("Paid Service - 15,030 km", payment.findViewById<TextView>(R.id.textServiceType).text.toString())
        assertTrue(payment.findViewById<TextView>(R.id.textAmount).text.contains("4,820"))
        // innerBinding is the no-data view, hidden when the car has payments.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.innerBinding).visibility)

        screen.findViewById<View>(R.id.imageButton).performClick() // back
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aCarWithoutPaymentsShowsTheNoDataView() {
        val screen = Robolectric.buildActivity(ServicePaymentHistoryActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ServicePaymentHistoryActivity::class.java).putExtra("pos", 1)).setup().get()
        // Position 1 is the second car, whose payment history is empty, so only the no-data view
        // appears.
        await("the empty payment history") { screen.findViewById<View>(R.id.innerBinding).visibility == View.VISIBLE }
        assertNull(screen.findViewById<RecyclerView>(R.id.recyclerView).adapter)
    }

    @Test
    fun payNowFromAServiceAnswersComingSoon_andNoPaymentOrderIsMade() {
        val screen = history(0)
        val list = screen.findViewById<RecyclerView>(R.id.listService)
        await("the service history") { list.adapter?.itemCount == 3 }
        (row(list, 0) as ServiceHistoryAdapter.ServiceHistoryViewHolder).binding.btnThird.performClick()
        val opened = Shadows.shadowOf(screen).nextStartedActivity
        assertEquals(ServicePayNowActivity::class.java.name, opened.component!!.className)

        val payNow = Robolectric.buildActivity(ServicePayNowActivity::class.java, opened).setup().get()
        // The pay now layout's root is the first child of the content frame, and it must hold
        // exactly one Button, which single enforces.
        val root = payNow.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as android.view.ViewGroup
        (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<android.widget.Button>().single().performClick()
        assertEquals("Coming Soon.", ShadowToast.getTextOfLatestToast())
        assertTrue(server.store.list("payment_orders").size() == 0)
        // Besides the toast, nothing is stored as a payment order and no next activity is started.
        assertEquals(null, Shadows.shadowOf(payNow).nextStartedActivity)
    }
}

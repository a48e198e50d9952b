/*
 * Robolectric tests that drive the My Bookings screen against the Backend rule's server and check
 * both the views and the server's JSON store. Helpers add bookings by copying the stored PB-1001
 * record, save customer 100001's login model, build MyBookingActivity and pull the single
 * MyBookingFragment out of its nav host. Each test then acts through rows, dialogs and bottom
 * sheets, and polls with await until the store or the screen shows the result, since the requests
 * finish asynchronously. The controller field is only set by openMyBookings, so recreate works
 * only after a screen has been opened.
 */
package com.ixsator.rewards.fragment.booking

import adapter.BookingAdapter
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.booking.FeedbackBottomSheet
import app.booking.InvoiceBottomSheet
import app.databinding.ActionButtonsBinding
import app.listeners.AppPreferences
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ixsator.rewards.R
import com.ixsator.rewards.activity.FeedBackConfirmationActivity
import com.ixsator.rewards.activity.MyBookingActivity
import com.ixsator.rewards.data_model.LoginModel
import com.ixsator.rewards.data_model.ParkingSuccessData
import com.ixsator.rewards.data_model.VehicleDetailsResultModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import com.ixsator.rewards.fragment.dashboard.Backend
import com.ixsator.rewards.fragment.dashboard.await

/** Job 7: my (parking) bookings listed from the backend stand-in, cancelled there, and their invoice. */
@RunWith(RobolectricTestRunner::class)
class MyBookingTest {
    /**
     * The rule supplies a fresh server per test; server is a getter, so every read goes through
     * the rule.
     */
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server

    /** A booking of the seed's customer from [startsInHours] to three hours later. */
    private fun booking(number: String, order: Double, startsInHours: Long): JsonObject {
        // The pattern writes the seconds as a literal 00, so stored times always fall on whole
        // minutes.
        val format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:00")
        val start = LocalDateTime.now().plusHours(startsInHours)
        // The deep copy leaves PB-1001 untouched. The copy is added to the store's list and
        // returned, so a test keeps the very object the server later updates. For example,
        // startsInHours 48 starts the booking two days ahead and ends it 51 hours ahead; -1 gives
        // one that started an hour ago and has two hours left.
        return server.store.find("parking_bookings", "bookingNumber", "PB-1001").deepCopy().apply {
            addProperty("bookingNumber", number)
            addProperty("orderId", order)
            addProperty("startDateTime", start.format(format))
            addProperty("endDateTime", start.plusHours(3).format(format))
        }.also { server.store.list("parking_bookings").add(it) }
    }

    /** Opens My Bookings signed in as the seed's customer (the upcoming tab shows first). */
    private fun openMyBookings(): MyBookingFragment {
        // The login model is saved before the activity is built, so it is already in place when
        // the screen starts and loads its bookings.
        val customer = server.store.customer("100001")
        GlobalContext.get().get<AppPreferences>().saveLoginModel(Gson().fromJson(customer, LoginModel::class.java))
        // Kept in the field so a test can call recreate on the same activity.
        controller = Robolectric.buildActivity(MyBookingActivity::class.java).setup()
        // The fragment is a child of the nav host fragment; single() fails unless exactly one
        // MyBookingFragment is there.
        return controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_booking_fragment)!!
            .childFragmentManager.fragments.filterIsInstance<MyBookingFragment>().single()
    }

    /** My Bookings on its completed tab, once the seed's completed booking is listed. */
    private fun openCompletedBookings(): MyBookingFragment {
        val screen = openMyBookings()
        // Clicking the title switches to the completed tab. The await waits until PB-1001 appears
        // in the adapter, because the list is only filled once the reload returns.
        screen.binging.titleText.performClick()
        await("the completed bookings") { (screen.binging.recyclerView.adapter as? BookingAdapter)?.bookings?.any { it.bookingNumber == "PB-1001" } == true }
        return screen
    }

    /** The controller of the last [openMyBookings], to re-create the screen as a rotation does. */
    private lateinit var controller: org.robolectric.android.controller.ActivityController<MyBookingActivity>

    /** The first row of the list, once the list has loaded and is laid out. */
    private fun firstRow(list: RecyclerView): BookingAdapter.BookingViewHolder {
        // The adapter is set only after the load. Measuring and laying out the list by hand at
        // 1080 by 1920 makes it bind its rows, so position 0 yields a holder rather than null.
        await("the bookings") { list.adapter != null }
        assertEquals(View.VISIBLE, list.visibility)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(0) as BookingAdapter.BookingViewHolder
    }

    /** Cancels the one upcoming booking through its confirmation dialog. */
    private fun cancelTheUpcomingBooking(): MyBookingFragment {
        val screen = openMyBookings()
        // The bottom panel opens the cancel confirmation. Its buttons' binding is found from the
        // parent of the yes view, and the secondary button is the one that confirms.
        firstRow(screen.binging.recyclerView).binding.bottomPanel.performClick()
        val confirm = ShadowDialog.getLatestDialog()
        DataBindingUtil.getBinding<ActionButtonsBinding>(confirm.findViewById<View>(R.id.yes).parent as View)!!.buttonSecondary.performClick()
        return screen
    }

    @Test
    fun upcomingBookingIsListedAndCancelledOnTheBackend() {
        // Starting 48 hours ahead makes this the only upcoming booking, and one the server accepts
        // for cancelling.
        val upcoming = booking("PB-2001", 5002.0, 48)
        val screen = cancelTheUpcomingBooking()
        // Only PB-2001 is on the upcoming tab; the stored PB-1001 shows on the completed tab
        // instead.
        assertEquals(listOf("PB-2001"), (screen.binging.recyclerView.adapter as BookingAdapter).bookings.map { it.bookingNumber })
        // The server writes the status onto the same object that booking() returned, so polling
        // that object sees the change.
        await("the cancellation") { upcoming["status"].asString == "CANCELLED" }
        assertEquals("REFUND_INITIATED", upcoming["paymentStatus"].asString)
    }

    @Test
    fun aBookingAlreadyStartedIsNotCancelled() {
        // Started an hour ago, so the server refuses to cancel it; the toast shows the refusal has
        // arrived before the status is checked.
        val ongoing = booking("PB-2002", 5003.0, -1)
        cancelTheUpcomingBooking()
        await("the refusal") { ShadowToast.shownToastCount() > 0 }
        assertEquals("CONFIRMED", ongoing["status"].asString)
    }

    @Test
    fun feedbackOnACompletedBookingIsStoredWithIt() {
        val screen = openCompletedBookings()
        firstRow(screen.binging.recyclerView).binding.detailText.performClick()
        // Idling the main looper runs the pending transaction that adds the feedback sheet, so it
        // can be found among the child fragments.
        ShadowLooper.idleMainLooper()
        val sheet = screen.childFragmentManager.fragments.filterIsInstance<FeedbackBottomSheet>().single()
        sheet.binding.ratingBar.rating = 4f
        sheet.binding.commentInput.setText("Easy to find")
        sheet.binding.submitButton.performClick()
        val booking = server.store.find("parking_bookings", "bookingNumber", "PB-1001")
        await("the stored feedback") { booking.has("feedbackDetails") }
        assertEquals(4, booking.getAsJsonObject("feedbackDetails")["rating"].asInt)
        assertEquals("Easy to find", booking.getAsJsonObject("feedbackDetails")["feedbackText"].asString)
        // The sheet then opens the confirmation with its message.
        val shadow = Shadows.shadowOf(screen.requireActivity())
        // The intent is only peeked here, so nextStartedActivity below still returns it.
        await("the confirmation") { shadow.peekNextStartedActivity()?.component?.className == FeedBackConfirmationActivity::class.java.name }
        // The confirmation activity is built from that intent, so it shows the message it was
        // started with.
        val confirmation = Robolectric.buildActivity(FeedBackConfirmationActivity::class.java, shadow.nextStartedActivity).setup().get()
        // The message is the first child of the first view under the content frame.
        val shown = (confirmation.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as TextView
        assertEquals("Your feedback has been submitted", shown.text.toString())
    }

    @Test
    fun aPaymentNotMadeOnTheGatewayEndsOnTheFailureScreen() {
        val customer = server.store.customer("100001")
        // The customer's mapped vehicles are saved in preferences before the screen opens, so the
        // confirmation has a vehicle to book with.
        GlobalContext.get().get<AppPreferences>().setVehicleDetailsList(server.store.mappedVehicles(customer).map { Gson().fromJson(it, VehicleDetailsResultModel::class.java) })
        val activity = openMyBookings().requireActivity()
        val nav = Navigation.findNavController(activity, R.id.nav_host_booking_fragment)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_booking_fragment)!!
        // What ParkingResponseHandler hands to the confirmation for an available parking.
        val format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        // Tomorrow at 10:00:00; the parking below runs until 12:00:00.
        val start = LocalDateTime.now().plusDays(1).withHour(10).withMinute(0).withSecond(0)
        val parking = ParkingSuccessData("CMH Road Smart Parking", "P-BLR-005", 59, "ParkPlus", start.format(format),
            start.plusHours(2).format(format), "CMH Road, Bengaluru", 50, 0, 9, "booking")
        // Navigates straight to the confirmation, passing the parking as a Serializable under the
        // key "parking".
        nav.navigate(R.id.action_MyBookingFragment_to_confirmFragment, Bundle().apply { putSerializable("parking", parking) })
        await("the confirmation") { host.childFragmentManager.fragments.any { it is ConfirmFragment && it.view != null } }
        val confirm = host.childFragmentManager.fragments.filterIsInstance<ConfirmFragment>().single()
        confirm.requireView().findViewById<View>(R.id.pay_now).performClick()

        // The pre-booking opens the payment page; the user leaves it without paying.
        val shadow = Shadows.shadowOf(activity)
        // The payment page is the activity started for a result after pay now.
        await("the payment page") { shadow.peekNextStartedActivityForResult() != null }
        // Returning RESULT_CANCELED with status Aborted is how the user leaving the page without
        // paying is delivered back.
        shadow.receiveResult(shadow.peekNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, Intent().putExtra("status", "Aborted"))
        await("the failure screen") { host.childFragmentManager.fragments.any { it is BookingFailFragment && it.view != null } }
        val fail = host.childFragmentManager.fragments.filterIsInstance<BookingFailFragment>().single()
        assertEquals("Oh snap! the FAILED information has been declined", fail.requireView().findViewById<TextView>(R.id.titleView).text.toString())
        assertEquals("Payment aborted; the booking was not made", ShadowToast.getTextOfLatestToast())
        // last() takes the newest booking for that parking, the one this payment attempt created.
        assertEquals("FAILED", server.store.where("parking_bookings", "parkingIdNumber", "P-BLR-005").last()["status"].asString)
    }

    @Test
    fun theInvoiceSheetOfABookingDownloadsAndMailsTheBackendsInvoiceOfIt() {
        booking("PB-2003", 5004.0, 24)
        val screen = openMyBookings()
        firstRow(screen.binging.recyclerView).binding.rightPanel.performClick()
        ShadowLooper.idleMainLooper()
        // The invoice sheet is added under the tag "dialog"; the header starts the download and
        // the footer mails the invoice.
        val sheet = screen.childFragmentManager.findFragmentByTag("dialog") as InvoiceBottomSheet
        sheet.binding.headerLayout.performClick()
        val downloads = Shadows.shadowOf(screen.requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        await("the invoice download") { downloads.requestCount == 1 }
        // screen.downloadId is the id of the enqueued request. Its URI must be the server's
        // invoices path for PB-2003; trimEnd stops a doubled slash when the base URL ends in one.
        assertEquals(server.url.trimEnd('/') + "/invoices/PB-2003.pdf", Shadows.shadowOf(downloads.getRequest(screen.downloadId)).uri.toString())

        sheet.binding.footerLayout.performClick()
        await("the mailed invoice") { ShadowToast.getTextOfLatestToast() == "Invoice sent to asha.rao@example.com" }
    }

    @Test
    fun aCompletedBookingsOptionsSheetIsShownAgainWhenTheScreenIsRecreated() {
        val screen = openCompletedBookings()
        // The left panel opens the booking options dialog for the completed booking.
        firstRow(screen.binging.recyclerView).binding.leftPanel.performClick()
        ShadowLooper.idleMainLooper()
        // Recreating destroys the activity and builds a new one, so the fragment must be looked up
        // again.
        controller.recreate()
        val again = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_booking_fragment)!!
            .childFragmentManager.fragments.filterIsInstance<MyBookingFragment>().single()
        // The options dialog must be back under the same tag with a view in the new fragment.
        await("the options sheet") { (again.childFragmentManager.findFragmentByTag("dialog") as? app.booking.BookingOptionsDialog)?.view != null }
    }

    @Test
    fun anUnpaidBookingHasNoInvoiceYet() {
        // A pending payment means the invoice sheet refuses the download: a toast appears and no
        // request is enqueued.
        booking("PB-2004", 5005.0, 24).addProperty("paymentStatus", "PENDING")
        val screen = openMyBookings()
        firstRow(screen.binging.recyclerView).binding.rightPanel.performClick()
        ShadowLooper.idleMainLooper()
        (screen.childFragmentManager.findFragmentByTag("dialog") as InvoiceBottomSheet).binding.headerLayout.performClick()
        await("the refusal") { ShadowToast.getTextOfLatestToast() == "The invoice is ready once the booking is paid" }
        val downloads = Shadows.shadowOf(screen.requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        assertEquals(0, downloads.requestCount)
    }
}

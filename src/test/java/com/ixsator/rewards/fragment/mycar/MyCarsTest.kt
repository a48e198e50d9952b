/*
 * Tests the my-cars flows against the Backend rule's store. signInToDashboard opens the dashboard
 * for a seed customer, its info card opens the car list, and adding a car goes through the search
 * screen, AddCarBottomSheet and OtpDialogFragment. Before each add flow the customer's stored OTP
 * is reset, so a changed otpFor shows that a new code was sent, and that code is typed into the
 * dialog. Results are checked both in the store's mapped vehicles (accountCars) and in the
 * VehicleListAdapter the screen shows.
 */
package com.ixsator.rewards.fragment.mycar

import addcar.AddCarBottomSheet
import addcar.OtpDialogFragment
import adapter.VehicleListAdapter
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextViewsBinding
import com.ixsator.rewards.R
import com.ixsator.rewards.activity.CarDashBoardActivity
import com.ixsator.rewards.fragment.dashboard.Backend
import com.ixsator.rewards.fragment.dashboard.DashBoardFragment
import com.ixsator.rewards.fragment.dashboard.await
import com.ixsator.rewards.fragment.dashboard.navHost
import com.ixsator.rewards.fragment.dashboard.signInToDashboard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import addcar.AddCarRegNoFragment
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.ixsator.rewards.activity.QuickLinksActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Job 4: my cars from the dashboard: the account's cars, adding one with its OTP, deleting one. */
@RunWith(RobolectricTestRunner::class)
class MyCarsTest {
    /**
     * The rule's server holds the customers, their mapped cars and the OTPs sent to them.
     */
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server

    /**
     * Idles the main looper so pending navigation completes before the primary screen is read; the
     * !! fails if the host has none.
     */
    private fun CarDashBoardActivity.screen(): androidx.fragment.app.Fragment {
        ShadowLooper.idleMainLooper()
        return navHost.childFragmentManager.primaryNavigationFragment!!
    }

    /** The registration numbers on the customer's account, as the backend holds them. */
    private fun accountCars(svocId: String) = server.store.mappedVehicles(server.store.customer(svocId)).map { it.asJsonObject.get("p_RegOUT").asString }

    /**
     * The dashboard's info card opens the car list; the cast fails the test if another screen
     * appears.
     */
    private fun openMyCars(dashboard: CarDashBoardActivity): MyCarListFragment {
        (dashboard.screen() as DashBoardFragment).binding!!.infoLayout.performClick()
        return dashboard.screen() as MyCarListFragment
    }

    /**
     * Reads registration numbers from the adapter's backing list rather than from its views, so no
     * layout is needed.
     */
    private fun MyCarListFragment.shown() = ((binding!!.footerView as RecyclerView).adapter as VehicleListAdapter).vehicles.map { it.p_RegOUT }

    /** Add car: searches [regNo] on the search screen (the keyboard's enter key). */
    private fun search(dashboard: CarDashBoardActivity, regNo: String): MyCarSearchFragment {
        // A single ACTION_DOWN of the enter key is what starts the search.
        val search = dashboard.screen() as MyCarSearchFragment
        val field = search.requireView().findViewById<EditText>(R.id.editMycarSearch)
        field.setText(regNo)
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        return search
    }

    /** Picks the first number the sheet offers and asks for the OTP; returns the OTP dialog. */
    private fun sendOtp(dashboard: androidx.fragment.app.FragmentActivity): OtpDialogFragment {
        // The sheet is looked up by its TAG in the activity's manager; a FragmentActivity
        // parameter lets the quick-links flow reuse this.
        lateinit var sheet: AddCarBottomSheet
        await("the add-car sheet") {
            (dashboard.supportFragmentManager.findFragmentByTag(AddCarBottomSheet.TAG) as AddCarBottomSheet?)?.also { sheet = it }?.view != null
        }
        val numbers = sheet.requireView().findViewById<RecyclerView>(R.id.recycle_grid_number)
        // The grid is measured and laid out by hand, so that getChildAt(0) returns a real row to
        // click.
        numbers.measure(0, 0)
        numbers.layout(0, 0, 1000, 1000)
        numbers.getChildAt(0).performClick()
        sheet.requireView().findViewById<View>(R.id.btn_send_otp_bottom_sheet).performClick()
        lateinit var dialog: OtpDialogFragment
        await("the OTP dialog") {
            (dashboard.supportFragmentManager.findFragmentByTag(OtpDialogFragment.TAG) as OtpDialogFragment?)?.also { dialog = it }?.view != null
        }
        return dialog
    }

    /**
     * Types the code and taps submit without waiting; callers poll for the outcome they expect.
     */
    private fun submitOtp(dialog: OtpDialogFragment, code: String) {
        dialog.requireView().findViewById<EditText>(R.id.edit_otp_add_car_bottom_sheet).setText(code)
        dialog.requireView().findViewById<View>(R.id.btn_submit_bottom_sheet).performClick()
    }

    @Test
    fun listsTheAccountsCars_addsACarAfterItsOtp_andDeletesOne() {
        // The first seed customer starts with two cars.
        val dashboard = signInToDashboard(server, "9800000001", "100001")
        server.store.saveOtp("9800000001", "")
        var myCars = openMyCars(dashboard)
        assertEquals(listOf("KA01AB1234", "KA05CD5678"), myCars.shown())

        // The list's titleView opens the search screen.
        myCars.binding!!.titleView.performClick()
        search(dashboard, "KA03GH4321")
        val otp = sendOtp(dashboard)
        await("the SMS to the car's registered number") { server.store.otpFor("9800000001") != "" }
        submitOtp(otp, server.store.otpFor("9800000001"))
        await("the car on the account") { "KA03GH4321" in accountCars("100001") }
        // After the OTP, navigation returns to the car list; the fragment is read again from the
        // host because the one that is now primary is the one that must show the new car.
        await("back on my cars") { dashboard.screen() is MyCarListFragment && dashboard.screen().view != null }
        myCars = dashboard.screen() as MyCarListFragment
        assertEquals(listOf("KA01AB1234", "KA05CD5678", "KA03GH4321"), myCars.shown())

        // delete (the row menu's entry), confirmed
        ((myCars.binding!!.footerView as RecyclerView).adapter as VehicleListAdapter).onPositionClick!!(0)
        ShadowLooper.idleMainLooper()
        // the rating prompt after an added car shares the tag "dialog"; the confirmation is the last one
        val confirm = myCars.childFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        // firstTextView in the confirmation's binding is the button that confirms the delete.
        DataBindingUtil.getBinding<TextViewsBinding>(confirm.requireView())!!.firstTextView.performClick()
        await("the car off the account") { "KA01AB1234" !in accountCars("100001") }
        // The list must drop the deleted car and keep the added one.
        await("the list without it") { myCars.shown() == listOf("KA05CD5678", "KA03GH4321") }
    }

    @Test
    fun refusesAnEmptyOrUnknownRegistration_aWrongOtp_andDeletingTheLastCar() {
        // The second seed customer has a single car.
        val dashboard = signInToDashboard(server, "9800000002", "100002")
        server.store.saveOtp("9800000002", "")
        val myCars = openMyCars(dashboard)
        assertEquals(listOf("RJ14EF9012"), myCars.shown())

        // the only car stays
        ((myCars.binding!!.footerView as RecyclerView).adapter as VehicleListAdapter).onPositionClick!!(0)
        assertEquals("You must have at least one car.", ShadowToast.getTextOfLatestToast())
        assertNull(myCars.childFragmentManager.findFragmentByTag("dialog"))

        myCars.binding!!.titleView.performClick()
        // An empty number is refused locally with a toast, while an unknown number is refused only
        // after the server answers, and no add-car sheet opens.
        search(dashboard, "")
        assertEquals("Please enter a valid Registration No.", ShadowToast.getTextOfLatestToast())
        search(dashboard, "XX00ZZ0000")
        await("the server's answer") { ShadowToast.getTextOfLatestToast() == "Invalid Registration No." }
        assertNull(dashboard.supportFragmentManager.findFragmentByTag(AddCarBottomSheet.TAG))

        search(dashboard, "RJ14JK2468")
        val otp = sendOtp(dashboard)
        await("the SMS") { server.store.otpFor("9800000002") != "" }
        val sent = server.store.otpFor("9800000002")
        // Picks a code that cannot match the one sent: "1111" unless the sent code is "1111", in
        // which case "2222".
        submitOtp(otp, if (sent == "1111") "2222" else "1111")
        val error = otp.requireView().findViewById<TextView>(R.id.text_error)
        // A wrong code shows the error text, keeps the same dialog open and leaves the account's
        // cars unchanged.
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(dashboard.getString(R.string.incorrect_code), error.text.toString())
        assertEquals(otp, dashboard.supportFragmentManager.findFragmentByTag(OtpDialogFragment.TAG))
        assertEquals(listOf("RJ14EF9012"), accountCars("100002"))
    }

    @Test
    fun quickLinksOpenTheirScreens_andTheRegistrationScreenThereAddsTheCarAfterItsOtp() {
        // Signing in only stores the login; QuickLinksActivity is built directly with the extras
        // for the registration screen and a car count of zero.
        signInToDashboard(server, "9800000002", "100002")
        server.store.saveOtp("9800000002", "")
        // the screen sign-in opens for an account without cars (LoginActivity, LoginSelectionNavigator)
        val intent = Intent(RuntimeEnvironment.getApplication(), QuickLinksActivity::class.java)
            .putExtra("fragmentToOpen", "AddCarRegNoFragment").putExtra("carListSize", 0)
        val quickLinks = Robolectric.buildActivity(QuickLinksActivity::class.java, intent).setup().get()
        val links = quickLinks.binding!!.recyclerView
        // The links list is laid out by hand so that its rows exist as children.
        links.measure(0, 0)
        links.layout(0, 0, 1000, 2000)
        assertEquals(5, links.adapter!!.itemCount)
        assertEquals("Driving Tips", links.getChildAt(1).findViewById<TextView>(R.id.quick_link_title).text.toString())
        links.getChildAt(1).performClick()
        // nextStartedActivity takes the intent off the shadow's queue, so the later poll sees only
        // intents started after the car is added.
        val tips = Shadows.shadowOf(quickLinks).nextStartedActivity
        assertEquals(CarDashBoardActivity::class.java.name, tips.component!!.className)
        assertEquals(1, tips.getIntExtra("dest", -1))

        // single() fails unless exactly one registration-number fragment was opened by the extras.
        val regNo = quickLinks.supportFragmentManager.fragments.filterIsInstance<AddCarRegNoFragment>().single()
        assertEquals("Hi Vikram Singh", regNo.binding!!.nameHi.text.toString())
        // Submitting with no number is refused with the same toast as the search screen.
        regNo.binding!!.button.performClick()
        assertEquals("Please enter a valid Registration No.", ShadowToast.getTextOfLatestToast())
        regNo.binding!!.editRegNo.setText("RJ14JK2468")
        regNo.binding!!.button.performClick()
        // The OTP flow runs inside the quick-links activity's own fragment manager.
        val otp = sendOtp(quickLinks)
        await("the SMS") { server.store.otpFor("9800000002") != "" }
        submitOtp(otp, server.store.otpFor("9800000002"))
        await("the car on the account") { "RJ14JK2468" in accountCars("100002") }
        lateinit var next: Intent
        // Once the car is added, the next activity started is the car dashboard, whose "activity"
        // extra names QuickLinksActivity.
        await("the car dashboard") { Shadows.shadowOf(quickLinks).nextStartedActivity?.also { next = it } != null }
        assertEquals(CarDashBoardActivity::class.java.name, next.component!!.className)
        assertEquals(QuickLinksActivity::class.java.name, next.getStringExtra("activity"))
    }
}

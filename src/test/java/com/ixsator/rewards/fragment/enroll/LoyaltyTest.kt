package com.ixsator.rewards.fragment.enroll

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.listeners.AppPreferences
import backend.BackendServer
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ixsator.rewards.R
import com.ixsator.rewards.activity.CarDashBoardActivity
import com.ixsator.rewards.data_model.DealerLocatorModel
import com.ixsator.rewards.data_model.LoginModel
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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

/** Job 19: loyalty rewards from the dashboard (points, refer a friend, enrolment) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoyaltyTest {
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

    private fun await(what: String, done: () -> Boolean) {
        repeat(200) {
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS)
            if (done()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** Signs in the seed customer with [mobile] and opens the car dashboard. */
    private fun dashboard(mobile: String): CarDashBoardActivity {
        val customer = server.store.customersByMobile(mobile).single()
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        GlobalContext.get().get<AppPreferences>().saveLoginModel(Gson().fromJson(customer, LoginModel::class.java))
        return Robolectric.buildActivity(CarDashBoardActivity::class.java).setup().get()
    }

    private fun CarDashBoardActivity.open(action: Int): Fragment {
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_dashboard) as NavHostFragment
        host.navController.navigate(action)
        lateinit var screen: Fragment
        await("the screen of $action") { host.childFragmentManager.primaryNavigationFragment?.also { screen = it }?.view != null }
        return screen
    }

    @Test
    fun loyaltyDashboardShowsTheMembersPointBalance() {
        val transactions = server.store.list("loyalty", "transactions")
        transactions.removeAll { (it as JsonObject)["card_no"].asString == "LC1000001" }
        val expiry = LocalDate.now().plusYears(1).toString()
        transactions.add(Gson().fromJson("""{"card_no":"LC1000001","TRANSACTION_TYPE":"EARN","TRANSACTION_NAME":"Paid service","TRANSACTION_DATE":"2026-01-05","TRANSACTION_POINTS":4200,"EXPIRY_DATE":"$expiry"}""", JsonObject::class.java))
        transactions.add(Gson().fromJson("""{"card_no":"LC1000001","TRANSACTION_TYPE":"REDEEM","TRANSACTION_NAME":"Accessories","TRANSACTION_DATE":"2026-02-01","TRANSACTION_POINTS":700}""", JsonObject::class.java))

        val screen = dashboard("9800000001").open(R.id.action_nav_loyalty_dashboard) as LoyaltyDashboard
        val points = screen.binding.tvCountPoints
        await("the points balance") { points.text.toString() == "3500" }
    }

    @Test
    fun referAFriendStoresTheEnquiry_andRefusesAMissingName() {
        val screen = dashboard("9800000001").open(R.id.action_nav_refer_friend) as ReferFriendFragment
        val view = screen.requireView()
        fun field(id: Int, text: String) = view.findViewById<EditText>(id).setText(text)
        field(R.id.etLastName, "Mehta")
        field(R.id.etEmail, "neha.mehta@example.com")
        field(R.id.etMobileNo, "9811122233")
        view.findViewById<View>(R.id.btnReferFriend).performClick()
        assertEquals("Please enter Customer\u2019s first name", ShadowToast.getTextOfLatestToast())

        field(R.id.etFirstName, "Neha")
        view.findViewById<View>(R.id.etSelectCar).performClick()
        await("the car models") { screen.referModelData != null || org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu() != null }
        val models = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu()
        org.robolectric.Shadows.shadowOf(models).onMenuItemClickListener.onMenuItemClick(models.menu.getItem(0))
        val dealer = Gson().fromJson(server.store.list("dealers")[0], DealerLocatorModel::class.java)
        @Suppress("DEPRECATION")
        screen.onActivityResult(111, Activity.RESULT_OK, Intent().putExtra("dealer", dealer))
        view.findViewById<View>(R.id.btnReferFriend).performClick()

        await("the stored referral") { server.store.objects("enquiries").any { it["source"]?.asString == "REFERRAL" } }
        val referral = server.store.objects("enquiries").single { it["source"].asString == "REFERRAL" }
        assertEquals("9811122233", referral["mobile"].asString)
        assertEquals("Neha", referral["name"].asString)
        assertEquals(screen.referModelData!!.Model_Code, referral["model_cd"].asString)
        assertTrue(referral["referrer"].asString.isNotEmpty())
    }

    @Test
    fun enrolmentIsPreEnrolledForTheFeePayment_andNeedsAnEmail() {
        val activity = dashboard("9800000002")
        val preferences = GlobalContext.get().get<AppPreferences>()
        await("the customer's cars") { preferences.vehicleDetailsList.isNotEmpty() }
        val screen = activity.open(R.id.action_nav_to_enrollFragment) as EnrollFragment
        val form = screen.binding!!
        form.passwordInput.setText("")
        form.loginButton.performClick()
        assertEquals("Please enter a valid email address", form.passwordInput.error)

        form.passwordInput.setText("vikram.singh@example.com")
        form.mobileInput.setText("02/11/1979")
        form.referralInput.performClick()
        val cars = screen.popupCarsMenu!!.menu
        assertEquals(1, cars.size())
        cars.performIdentifierAction(cars.getItem(0).itemId, 0)
        assertEquals(cars.getItem(0).title.toString(), form.referralInput.text.toString())
        screen.requireView().findViewById<View>(R.id.tvDealerChange).performClick()
        val dealerList = org.robolectric.Shadows.shadowOf(activity).nextStartedActivityForResult
        assertEquals(com.ixsator.rewards.activity.DealerListingActivity::class.java.name, dealerList.intent.component!!.className)
        val dealer = Gson().fromJson(server.store.list("dealers")[0], DealerLocatorModel::class.java)
        org.robolectric.Shadows.shadowOf(activity).receiveResult(dealerList.intent, Activity.RESULT_OK, Intent().putExtra("dealer", dealer))
        form.loginButton.performClick()

        lateinit var payment: Intent
        await("the fee payment page") { org.robolectric.Shadows.shadowOf(activity).nextStartedActivity?.also { payment = it } != null }
        assertEquals(com.ixsator.rewards.activity.HDFCPaymentWebActivity::class.java.name, payment.component!!.className)
        val pre = server.store.list("loyalty", "pre_enrollments").single() as JsonObject
        assertEquals(pre["pre_enrollment_no"].asString, payment.getStringExtra("order_id"))
        assertEquals("TESTVIN0000000003", pre["vin"].asString)
        assertTrue("no card before the fee is paid", server.store.list("loyalty", "members").none { (it as JsonObject)["vin"].asString == "TESTVIN0000000003" })
    }
}

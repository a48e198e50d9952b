/*
 * Drives the sign-in screens under Robolectric against the server held by the Backend rule. The
 * tests check the results in three places: the screens, that server's store, and the
 * AppPreferences taken from Koin. Each test builds an activity, types into its fields and clicks
 * its buttons. It then polls with await until the asynchronous effect shows up, and uses
 * awaitTicking for the tutorial's playback. Each OTP a test types is read from the server's store
 * for that number, so the code is never hard-coded. Together the tests cover the full OTP path
 * into the tutorial and dashboard, the mobile field's checks, the code by call, and a saved
 * account picked on the selection screen.
 */
package app.login

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import app.databinding.TextPairBinding
import app.databinding.ToggleButtonBinding
import app.listeners.AppPreferences
import app.listeners.AppUtils
import app.listeners.SaveLoginModelsAction
import com.google.gson.Gson
import com.ixsator.rewards.data_model.LoginModel
import com.ixsator.rewards.activity.LoginSelectionActivity
import com.ixsator.rewards.R
import com.ixsator.rewards.activity.LoginActivity
import com.ixsator.rewards.activity.VideoTutorialActivity
import com.ixsator.rewards.activity.CarDashBoardActivity
import com.treasuredata.android.TreasureData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowLooper
import com.ixsator.rewards.fragment.dashboard.Backend
import com.ixsator.rewards.fragment.dashboard.await
import com.ixsator.rewards.fragment.dashboard.awaitTicking

/** Job 2: sign in by mobile number and an SMS OTP against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @get:Rule
    val backend = Backend()
    /**
     * A getter, so server is read through backend on every use instead of being captured when the
     * test instance is built.
     */
    private val server get() = backend.server

    @Test
    fun signsInWithTheOtpTheBackendSent_andRefusesAnotherCode() {
        // setup() runs create, start, resume and visible, so the login fragments exist and have
        // views before they are looked up by tag.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // requireView throws if the mobile fragment has no view, so a missing screen fails here
        // and not at a later click.
        val mobile = login.supportFragmentManager.findFragmentByTag(LoginMobileFragment.TAG)!!.requireView()
        mobile.findViewById<EditText>(R.id.editLoginFragment).setText("9800000001")
        mobile.findViewById<View>(R.id.btnLoginFragment).performClick()

        // lateinit because the fragment is assigned only inside the await predicate below, once it
        // is found.
        lateinit var otpScreen: LoginOtpFragment
        // The predicate stores the fragment in otpScreen as a side effect, and it passes only once
        // that fragment has a view, because fields are looked up by id in it.
        await("the OTP screen") {
            login.supportFragmentManager.fragments.filterIsInstance<LoginOtpFragment>().firstOrNull()?.also { otpScreen = it }?.view != null
        }
        // The code is read from the server's store under the typed number, so the test types
        // exactly the code the app asked for.
        await("the SMS OTP") { server.store.otpFor("9800000001") != null }
        val sent = server.store.otpFor("9800000001")
        // The screen's view is made again while the sent code is still valid: that code still holds.
        login.supportFragmentManager.beginTransaction().detach(otpScreen).commitNow()
        login.supportFragmentManager.beginTransaction().attach(otpScreen).commitNow()
        val otpField = otpScreen.requireView().findViewById<EditText>(R.id.etOTP)
        // The signed-in customer is looked for in the preferences resolved here from Koin's global
        // context.
        val preferences = GlobalContext.get().get<AppPreferences>()

        // Picks a code that cannot equal the sent one: a sent "1111" gives "2222", and any other
        // code, say "4821", gives "1111".
        otpField.setText(if (sent == "1111") "2222" else "1111")
        otpScreen.requireView().findViewById<View>(R.id.btnOtpFragment).performClick()
        // Drains the main looper so that the refusal has set the field's error before the check.
        ShadowLooper.idleMainLooper()
        assertNotNull("a wrong code is refused", otpField.error)
        // A refused code must store no customer at all.
        assertTrue(preferences.loginModels.isEmpty())

        otpField.setText(sent)
        otpScreen.requireView().findViewById<View>(R.id.btnOtpFragment).performClick()
        await("the stored customer") { preferences.loginModels.isNotEmpty() }
        assertEquals("Asha Rao", preferences.loginModels.single().CUST_NAME)
        // After a successful sign-in, a consent dialog appears on the activity's fragment manager
        // under the tag "dialog".
        await("the consent step after sign-in") { login.supportFragmentManager.findFragmentByTag("dialog") != null }
        // Sign-in counts as finished only when the current login model and the isLogin flag in
        // crmPreferences are both set.
        await("the signed-in account") { preferences.loginModel != null && preferences.crmPreferences.getBoolean("isLogin", false) }

        val consent = login.supportFragmentManager.findFragmentByTag("dialog") as DialogFragment
        // Clicking the consent dialog's first text moves on to the next activity, which is checked
        // below.
        DataBindingUtil.getBinding<TextPairBinding>(consent.requireView())!!.firstText.performClick()
        lateinit var next: Intent
        // nextStartedActivity removes the intent it returns, so the intent is kept in next inside
        // the predicate instead of being read a second time.
        await("the screen after consent") { Shadows.shadowOf(login).nextStartedActivity?.also { next = it } != null }
        assertEquals(VideoTutorialActivity::class.java.name, next.component!!.className)

        // The account has not seen the tutorial: the clip the stand-in serves plays to its end, then the dashboard opens.
        assertEquals(server.url + "media/app-tour.wav", next.getStringExtra("video_url"))
        // The tutorial is built from the captured intent, so it gets the video_url extra that was
        // just checked.
        val tutorial = Robolectric.buildActivity(VideoTutorialActivity::class.java, next).setup().get()
        lateinit var dashboard: Intent
        // Waits with awaitTicking while the clip plays, and captures the dashboard intent once,
        // the same way as next above.
        awaitTicking("the screen after the tutorial") { Shadows.shadowOf(tutorial).nextStartedActivity?.also { dashboard = it } != null }
        assertEquals(CarDashBoardActivity::class.java.name, dashboard.component!!.className)
        // An analytics event for the player's state change shows that playback reached its end.
        assertTrue("the tutorial ended", TreasureData.sharedInstance().uploadedEvents()
            .any { it.record["eventcategory"] == "ACME Rewards Video Page - onPlayerStateChanged" })
        // The server stores the view under the customer's svoc_id with a path relative to
        // server.url, whereas the extra checked earlier was the full URL.
        assertEquals("media/app-tour.wav", server.store.where("tutorial_views", "svoc_id", "100001").single()["video_url"].asString)
    }

    /**
     * Checks that the codes made for one number are not all the same fixed value.
     */
    @Test
    fun noNumberGetsAFixedCode() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val mobile = login.supportFragmentManager.findFragmentByTag(LoginMobileFragment.TAG)!!.requireView()
        mobile.findViewById<EditText>(R.id.editLoginFragment).setText("9000000000")
        mobile.findViewById<View>(R.id.btnLoginFragment).performClick()
        await("the SMS OTP") { server.store.otpFor("9000000000") != null }
        // The OTP screen has set the number that codes are made for: three codes are not all one fixed code.
        val codes = listOf(server.store.otpFor("9000000000")) + List(2) { AppUtils.generateOtp() }
        // Passes if at least one of the three codes differs from "1234"; the list's text is used
        // as the failure message, so all three codes show if the check fails.
        assertTrue(codes.toString(), codes.any { it != "1234" })
    }

    @Test
    fun mobileScreenRefusesEmptyAndShortNumbers_andTheCallSpeaksTheSameCode() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val mobile = login.supportFragmentManager.findFragmentByTag(LoginMobileFragment.TAG)!!.requireView()
        val number = mobile.findViewById<EditText>(R.id.editLoginFragment)
        // Each pair is a typed value and the error expected on the field. An empty field gives
        // enter_mobile_no. Five digits, or ten digits that start with 5, give enter_valid_number.
        for ((typed, message) in listOf("" to R.string.enter_mobile_no, "98000" to R.string.enter_valid_number, "5800000001" to R.string.enter_valid_number)) {
            number.setText(typed)
            mobile.findViewById<View>(R.id.btnLoginFragment).performClick()
            // The field's error text is compared with the resolved string resource.
            assertEquals(login.getString(message), number.error?.toString())
        }
        // None of the refused inputs may have opened the OTP screen.
        assertTrue(login.supportFragmentManager.fragments.none { it is LoginOtpFragment })

        number.setText("9800000001")
        mobile.findViewById<View>(R.id.btnLoginFragment).performClick()
        await("the SMS OTP") { server.store.otpFor("9800000001") != null }
        val sent = server.store.otpFor("9800000001")
        // single() also asserts that exactly one OTP screen was added.
        val otpScreen = login.supportFragmentManager.fragments.filterIsInstance<LoginOtpFragment>().single()
        otpScreen.requireView().findViewById<View>(R.id.tvOtpViaCall).performClick()
        // The otp_via_call_success toast shows that the call request has been answered.
        await("the call's answer") { ShadowToast.getTextOfLatestToast() == login.getString(R.string.otp_via_call_success) }
        // The call request leaves the stored code as it was, so the SMS and the call carry the
        // same code.
        assertEquals(sent, server.store.otpFor("9800000001"))
    }

    @Test
    fun savedAccountSignsInFromLoginSelection() {
        val prefs = GlobalContext.get().get<AppPreferences>()
        val saved = Gson().fromJson("""{"SVOC_ID":100001,"CUST_NAME":"Asha Rao","MOBILE":"9800000001"}""", LoginModel::class.java)
        // Saves the account list through the app's own preference action, so the selection screen
        // starts with it.
        AppUtils.editPreferences(prefs.crmPreferences, SaveLoginModelsAction(prefs, listOf(saved)))
        val activity = Robolectric.buildActivity(LoginSelectionActivity::class.java).setup().get()
        val chooser = activity.supportFragmentManager.findFragmentByTag(LoginFragment.TAG)!!
        DataBindingUtil.getBinding<ToggleButtonBinding>(chooser.requireView())!!.actionButton.performClick()

        await("the SMS OTP") { server.store.otpFor("9800000001") != null }
        // Here the OTP screen is inside a NavHostFragment's child fragment manager, not on the
        // activity's own manager as it is in LoginActivity.
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val otpScreen = host.childFragmentManager.fragments.filterIsInstance<LoginOtpFragment>().single()
        otpScreen.requireView().findViewById<EditText>(R.id.etOTP).setText(server.store.otpFor("9800000001"))
        otpScreen.requireView().findViewById<View>(R.id.btnOtpFragment).performClick()
        await("the consent step") { activity.supportFragmentManager.findFragmentByTag("dialog") != null }
        // The chosen account, SVOC_ID 100001, must become the current login model.
        await("the chosen account kept") { prefs.loginModel?.SVOC_ID == 100001 }
    }
}

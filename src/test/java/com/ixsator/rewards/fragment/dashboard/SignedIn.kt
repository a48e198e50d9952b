package com.ixsator.rewards.fragment.dashboard

import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import app.databinding.TextPairBinding
import app.login.LoginMobileFragment
import app.login.LoginOtpFragment
import backend.BackendServer
import com.google.gson.JsonObject
import com.ixsator.rewards.R
import com.ixsator.rewards.activity.CarDashBoardActivity
import com.ixsator.rewards.activity.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowLooper

/** Gives the device its id, starts the backend stand-in and points the app at it for a test; stops Koin and the backend after it. */
class Backend : ExternalResource() {
    val server = BackendServer()

    override fun before() {
        // The app's device id (AppUtils.getDeviceId) is read from ANDROID_ID, which a test device has not.
        Settings.Secure.putString(org.robolectric.RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        server.start(0)
        System.setProperty("rewards.backend.url", server.url)
    }

    override fun after() {
        stopKoin()
        // FileProvider keeps each authority's roots (this test's own app folders) in a static map;
        // the next test has other folders.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        System.clearProperty("rewards.backend.url")
        server.stop()
    }
}

/** Leaves [svocId]'s account and the cars on it stored as a sign-in does, without the sign-in screens. */
fun storeSignedIn(server: BackendServer, svocId: String) {
    val customer = server.store.customer(svocId)
    val preferences = org.koin.core.context.GlobalContext.get().get<app.listeners.AppPreferences>()
    preferences.saveLoginModel(com.google.gson.Gson().fromJson(customer.toString(), com.ixsator.rewards.data_model.LoginModel::class.java))
    preferences.setVehicleDetailsList(server.store.mappedVehicles(customer).map { com.google.gson.Gson().fromJson(it, com.ixsator.rewards.data_model.VehicleDetailsResultModel::class.java) })
}

/** Runs the main looper until [done] holds (network answers arrive on OkHttp's threads). */
fun await(what: String, done: () -> Boolean) = poll(what, { ShadowLooper.idleMainLooper() }, done)

/** As [await], and moves the looper's clock on meanwhile, for screens that wait on timers. */
fun awaitTicking(what: String, done: () -> Boolean) =
    poll(what, { ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS) }, done)

private fun poll(what: String, step: () -> Unit, done: () -> Boolean) {
    val until = System.currentTimeMillis() + 20_000
    while (System.currentTimeMillis() < until) {
        step()
        if (done()) return
        Thread.sleep(25)
    }
    throw AssertionError("timed out waiting for $what")
}

/**
 * Signs [mobile] in through LoginActivity (SMS OTP from the backend, consent) and opens the screen
 * it goes on to, which must be the dashboard; the customer has already seen the tutorial video.
 */
fun signInToDashboard(server: BackendServer, mobile: String, svocId: String): CarDashBoardActivity {
    val seen = JsonObject()
    seen.addProperty("svoc_id", svocId)
    seen.addProperty("video_url", server.store.objects("video_tutorials")[0].get("video_url").asString)
    server.store.list("tutorial_views").add(seen)

    val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    val number = login.supportFragmentManager.findFragmentByTag(LoginMobileFragment.TAG)!!.requireView()
    number.findViewById<EditText>(R.id.editLoginFragment).setText(mobile)
    number.findViewById<View>(R.id.btnLoginFragment).performClick()
    lateinit var otpScreen: LoginOtpFragment
    await("the OTP screen") {
        login.supportFragmentManager.fragments.filterIsInstance<LoginOtpFragment>().firstOrNull()?.also { otpScreen = it }?.view != null
    }
    await("the SMS OTP") { server.store.otpFor(mobile) != null }
    otpScreen.requireView().findViewById<EditText>(R.id.etOTP).setText(server.store.otpFor(mobile))
    otpScreen.requireView().findViewById<View>(R.id.btnOtpFragment).performClick()
    await("the consent step") { login.supportFragmentManager.findFragmentByTag("dialog") != null }
    val preferences = org.koin.core.context.GlobalContext.get().get<app.listeners.AppPreferences>()
    await("the signed-in account") { preferences.loginModel != null }
    val consent = login.supportFragmentManager.findFragmentByTag("dialog") as DialogFragment
    DataBindingUtil.getBinding<TextPairBinding>(consent.requireView())!!.firstText.performClick()
    lateinit var next: Intent
    await("the screen after sign-in") { Shadows.shadowOf(login).nextStartedActivity?.also { next = it } != null }
    assertEquals(CarDashBoardActivity::class.java.name, next.component!!.className)
    return Robolectric.buildActivity(CarDashBoardActivity::class.java, next).setup().get()
}

/** The dashboard's NavHostFragment. */
val CarDashBoardActivity.navHost: NavHostFragment
    get() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_dashboard) as NavHostFragment

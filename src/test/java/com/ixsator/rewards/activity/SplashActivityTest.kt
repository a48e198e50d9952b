/*
 * Drives SplashActivity under Robolectric and checks which screen it starts, reading each started
 * intent from the shadow application. The launch test accepts either outcome of the device check
 * and asserts what each outcome implies. The routing test calls the private dismiss by reflection
 * several times, changing the stored sign-in and language flags between calls. Koin is stopped
 * after every test so the global context holds no graph from the previous one.
 */
package com.ixsator.rewards.activity

import android.app.Application
import android.content.Context
import app.listeners.AppPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @After
    fun stop() = stopKoin()

    /**
     * Null when nothing was started; reading the next started activity also takes it off the
     * shadow's queue, so each check sees only starts since the previous read.
     */
    private fun nextScreen(): String? = shadowOf(app).nextStartedActivity?.component?.className

    /** The launcher's splash: a rooted device closes it at once and loses its data, else it routes on. */
    @Test
    fun startsFromTheLauncherAndDoesWhatTheDeviceCheckDecides() {
        val crm = app.getSharedPreferences("CRM", Context.MODE_PRIVATE)
        crm.edit().putBoolean("isLogin", true).commit()

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Finishing straight after setup is the rooted-device branch, where the stored data is not
        // yet cleared when setup returns; the loop polls up to 100 times at 20 ms, about two
        // seconds, before asserting.
        if (splash.isFinishing) {
            var waited = 0
            while (crm.contains("isLogin") && waited++ < 100) Thread.sleep(20)
            assertTrue("a rooted device loses its data", !crm.contains("isLogin"))
            // Runs three seconds of looper time so that any delayed start would already have
            // happened, which makes the null check meaningful.
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
            assertNull("a rooted device opens nothing", nextScreen())
        } else {
            // The normal route is posted with a delay that two seconds of looper time fire; with
            // isLogin set but no language stored it still lands on login selection, as the routing
            // test also shows.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
            assertTrue(splash.isFinishing)
            assertEquals(LoginSelectionActivity, nextScreen())
        }
    }

    /** dismiss(): signed out goes to sign-in, signed in to user selection or, with a language set, home. */
    @Test
    fun dismissRoutesBySignInAndLanguage() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).create().get()
        // dismiss is private, so it is looked up and made accessible by reflection.
        val dismiss = SplashActivity::class.java.getDeclaredMethod("dismiss").apply { isAccessible = true }
        val preferences = GlobalContext.get().get<AppPreferences>()
        // The device check's own clearing (on a rooted machine) ends before the cases are set up.
        runBlocking { preferences.scope.coroutineContext[Job]!!.children.forEach { it.join() } }
        // Drops whatever create() queued, so the first assertion sees only the start made by
        // dismiss.
        shadowOf(app).clearNextStartedActivities()

        dismiss.invoke(splash)
        assertEquals(LoginSelectionActivity, nextScreen())

        // Signed in without a language still routes to login selection; only both flags together
        // reach the dashboard.
        preferences.setLoggedIn(true)
        dismiss.invoke(splash)
        assertEquals(LoginSelectionActivity, nextScreen())

        // The language flag is written directly into the CRM preferences as the string "Yes", the
        // value dismiss checks for.
        preferences.crmPreferences.edit().putString("isLanguageSelected", "Yes").commit()
        dismiss.invoke(splash)
        assertEquals("com.ixsator.rewards.activity.CarDashBoardActivity", nextScreen())
        assertTrue(splash.isFinishing)
    }

    private companion object {
        const val LoginSelectionActivity = "com.ixsator.rewards.activity.LoginSelectionActivity"
    }
}

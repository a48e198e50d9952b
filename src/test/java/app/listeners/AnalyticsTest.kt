/*
 * Drives a real WebViewActivity under Robolectric and inspects the last page-view events that
 * Treasure Data reports uploaded and Adobe Edge reports sent. Each test first saves or clears the
 * login on every AppPreferences the trackers may hold, then opens the terms page through
 * termsPageView. That helper also checks the screen name both trackers recorded. One test grants
 * fine location and simulates a GPS fix; the other grants nothing and saves no account.
 */
package app.listeners

import android.Manifest
import android.app.Application
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import com.ixsator.rewards.fragment.dashboard.Backend
import org.junit.Rule
import org.robolectric.RuntimeEnvironment
import com.adobe.marketing.mobile.Edge
import com.google.gson.Gson
import com.ixsator.rewards.R
import com.ixsator.rewards.activity.WebViewActivity
import com.ixsator.rewards.data_model.LoginModel
import com.treasuredata.android.TreasureData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows

/** Job 28: what a screen does is recorded for analytics (Treasure Data and Adobe), with the account and the device's last location. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server
    private val app get() = RuntimeEnvironment.getApplication()

    /** Opens the loyalty terms page (as AppUtils.openWebView does) and returns its page view as Treasure Data and Adobe recorded it. */
    @Suppress("UNCHECKED_CAST")
    private fun termsPageView(): Pair<Map<String, Any?>, Map<String, Any?>> {
        val intent = Intent(app, WebViewActivity::class.java).putExtra("url", "https://rewards.example/terms").putExtra("title", app.getString(R.string.terms_conditions))
        // setup() takes the activity through create, start and resume, so the page view is logged
        // before the lookups below.
        Robolectric.buildActivity(WebViewActivity::class.java, intent).setup()
        // Taking the last event of that table skips others uploaded earlier; last throws if no
        // page view was logged.
        val td = TreasureData.sharedInstance().uploadedEvents().last { it.table == "pageview_mobile" }.record
        val adobe = Edge.sentEvents().last().xdmSchema
        assertEquals("Rewards-Loyalty T&C", td["td_screen_name"])
        assertEquals("Rewards-Loyalty T&C", ((adobe["web"] as Map<String, Any?>)["webPageDetails"] as Map<String, Any?>)["name"])
        // Returns the Treasure Data record and the Adobe event's custom map, where the tests read
        // userInfo and identities.
        return td to adobe["_maruti"] as Map<String, Any?>
    }

    @Test
    fun aPageViewCarriesTheSignedInAccountAndTheLastKnownLocation() {
        // Granting first lets the tracker read the location; without it the guest test gets 0.0.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        Shadows.shadowOf(app.getSystemService(LocationManager::class.java))
            .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 12.97; longitude = 77.59; time = System.currentTimeMillis() })
        // Only SVOC_ID, MOBILE and the name are set; the record then shows svoc_id 100001 and the
        // flag Non Loyalty.
        val account = Gson().fromJson("""{"SVOC_ID": 100001, "MOBILE": "9800000001", "CUST_NAME": "Asha Rao"}""", LoginModel::class.java)
        // The trackers are process-wide objects: they keep the preferences of the first app that used them.
        setOf(GlobalContext.get().get<AppPreferences>(), AnalyticsTracker.session, AdobeAnalytics.viewModel).forEach { it.saveLoginModel(account) }

        val (td, adobe) = termsPageView()
        assertEquals(100001, td["svoc_id"])
        assertEquals("Non Loyalty", td["loyalty_flag"])
        assertEquals(12.97, td["td_lat"])
        assertEquals(77.59, td["td_long"])
        assertEquals(mapOf("authenticatedState" to "authenticated"), adobe["userInfo"])
        // The phone is compared as StringUtils' SHA signature of the mobile, never in plain text.
        assertEquals(StringUtils.getSHASignature("9800000001"), (adobe["identities"] as Map<*, *>)["hashedphoneSHA256"])
    }

    @Test
    fun withoutAnAccountOrLocationPermissionThePageViewIsAGuests() {
        // setOf drops duplicates, so preferences shared by several trackers are reset once; with
        // no account saved the record reads Guest.
        setOf(GlobalContext.get().get<AppPreferences>(), AnalyticsTracker.session, AdobeAnalytics.viewModel).forEach { it.saveLoginModel(null) }
        val (td, adobe) = termsPageView()
        assertEquals(null, td["svoc_id"])
        assertEquals("Guest", td["loyalty_flag"])
        assertEquals(0.0, td["td_lat"])
        assertEquals(mapOf("authenticatedState" to "unauthenticated"), adobe["userInfo"])
        assertEquals("", (adobe["identities"] as Map<*, *>)["hashedphoneSHA256"])
    }
}

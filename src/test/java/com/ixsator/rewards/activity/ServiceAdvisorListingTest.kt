/*
 * Tests the service advisor list as the reschedule screen opens it, with the dealer and location
 * passed as intent extras. The list is filled only once the server answers, so the tests wait for
 * the adapter or a toast. The first test filters with the search view and taps a row to check the
 * advisor returned as the activity result; the second checks the server's message for a dealer
 * that has no advisors.
 */
package com.ixsator.rewards.activity

import adapter.ServiceAdvisorAdapter
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.ServiceAdvisorModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowToast
import com.ixsator.rewards.fragment.dashboard.Backend
import com.ixsator.rewards.fragment.dashboard.await

/** Job 9: a dealer's service advisors, listed from the backend stand-in, searched and picked. */
@RunWith(RobolectricTestRunner::class)
class ServiceAdvisorListingTest {
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server

    /** Opened as the reschedule screen opens it (ClickHandler2 5), for the appointment's dealer. */
    private fun listing(dealer: String, loc: String) = Robolectric.buildActivity(ServiceAdvisorListingActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ServiceAdvisorListingActivity::class.java)
            .putExtra("parent", "LKM").putExtra("loc_cd", loc).putExtra("dealer_code", dealer)
            .putExtra("dealer_name", "Lakeside Motors - Indiranagar").putExtra("dealer_address", "100 Feet Road, Indiranagar")).setup().get()

    @Test
    fun listsTheDealersAdvisors_searchesByName_andReturnsThePickedOne() {
        val screen = listing("11001", "IND")
        val list = screen.findViewById<RecyclerView>(R.id.advisorList)
        // The adapter is only set once the advisors have arrived from the server.
        await("the advisors") { list.adapter is ServiceAdvisorAdapter }
        val adapter = list.adapter as ServiceAdvisorAdapter
        assertEquals(listOf("Ravi Kumar", "Priya Nair"), adapter.items.map { it.employeeName })

        // setQuery with submit false still runs text-change filtering, which narrows the same
        // adapter's items at once.
        screen.findViewById<SearchView>(R.id.svSearchAdvisor).setQuery("pri", false)
        assertEquals(listOf("Priya Nair"), adapter.items.map { it.employeeName })

        // The list is measured and laid out explicitly at 1080x2000, so that a view holder exists
        // for position 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(screen.isFinishing)
        val result = Shadows.shadowOf(screen)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // The picked advisor comes back as a Parcelable under "sa" in the result intent, together
        // with RESULT_OK.
        val picked = result.resultIntent.getParcelableExtra<ServiceAdvisorModel>("sa")!!
        assertEquals("SA1102", picked.employeeCode)
    }

    @Test
    fun aDealerWithoutAdvisorsShowsTheServersMessage() {
        val screen = listing("19999", "")
        await("the server's answer") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("No service advisor found for dealer 19999", ShadowToast.getTextOfLatestToast())
        // After the empty answer the list never gets an adapter.
        assertNull(screen.findViewById<RecyclerView>(R.id.advisorList).adapter)
    }
}

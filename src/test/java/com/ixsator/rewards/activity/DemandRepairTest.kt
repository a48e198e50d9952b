/*
 * Opens DemandRepairActivity with a VIN and Bengaluru city extras, as Book Service does, and waits
 * for the DemandSelectionFragment list to fill from the Backend rule's server. A picked row raises
 * the count and is applied to SelectedDemandRepairFragment. There Calculate finishes the activity
 * with the picked DemandRepair items in its result. The second test covers pressing apply with
 * nothing picked, and a VIN for which the server has no repairs.
 */
package com.ixsator.rewards.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixsator.rewards.data_model.DemandRepair
import navigation.DemandSelectionFragment
import navigation.SelectedDemandRepairFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import com.ixsator.rewards.fragment.dashboard.Backend
import com.ixsator.rewards.fragment.dashboard.await

/** Job 22: the demand repairs of a booking, picked from the dealer's list the server sends. */
@RunWith(RobolectricTestRunner::class)
class DemandRepairTest {
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server

    /**
     * Lays the list out at 1080 by 1920 px so findViewHolderForAdapterPosition returns holders for
     * the visible rows instead of null.
     */
    private fun RecyclerView.laidOut(): RecyclerView = apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    /** Opens the demand repairs as Book Service does for the seed car [vin] in Bengaluru. */
    private fun open(vin: String): ActivityController<DemandRepairActivity> {
        val intent = Intent(RuntimeEnvironment.getApplication(), DemandRepairActivity::class.java)
            .putExtra("vin", vin).putExtra("city", "BLR").putExtra("city_name", "Bengaluru")
        // setup() brings the activity to resumed, which adds the selection fragment that
        // selection() looks for.
        return Robolectric.buildActivity(DemandRepairActivity::class.java, intent).setup()
    }

    /**
     * single() fails if the fragment is missing or present twice, so each call also checks that
     * there is exactly one.
     */
    private fun selection(activity: DemandRepairActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<DemandSelectionFragment>().single()

    @Test
    fun repairsPickedFromTheServersList_areReturnedToTheBooking() {
        val activity = open("TESTVIN0000000001").get()
        // The seed car has five demand repairs on the server; the adapter holds none until the
        // reply arrives.
        await("the demand repairs") { selection(activity).binding?.recyclerView?.adapter?.itemCount == 5 }
        val list = selection(activity).binding!!.recyclerView.laidOut()
        // Row 2 is the repair with code AC01 and amount 1500, as the result checked below shows.
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // countText shows how many repairs are picked so far.
        assertEquals("1", selection(activity).binding!!.countText.text.toString())
        selection(activity).binding!!.applyButton.performClick()

        // The selected fragment comes in after apply; waiting for its view avoids tapping before
        // the view exists.
        await("the selected repairs") { activity.supportFragmentManager.fragments.any { it is SelectedDemandRepairFragment && it.view != null } }
        val selected = activity.supportFragmentManager.fragments.filterIsInstance<SelectedDemandRepairFragment>().single()
        selected.requireView().findViewById<View>(com.ixsator.rewards.R.id.btnCalculate).performClick()

        // The shadow keeps what setResult stored, so the code and intent can be read after the
        // activity finishes.
        val result = Shadows.shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // The result carries the repairs as a parcelable list under "demand".
        val demand = result.resultIntent.getParcelableArrayListExtra<DemandRepair>("demand")!!
        assertEquals(listOf("AC01"), demand.map { it.operationCode })
        assertEquals("1500", demand.single().operationAmount)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun applyingWithNothingPicked_asksForARepair_andACarTheServerDoesNotKnow_listsNone() {
        val activity = open("TESTVIN0000000001").get()
        await("the demand repairs") { selection(activity).binding?.recyclerView?.adapter?.itemCount == 5 }
        selection(activity).binding!!.applyButton.performClick()
        // With nothing picked, apply only shows this toast and stays on the selection.
        assertEquals("Select a demand repair to continue.", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.supportFragmentManager.fragments.none { it is SelectedDemandRepairFragment })

        // A second activity is opened for a VIN the server does not know; its adapter ends with
        // zero items, which is what the wait checks.
        val unknown = open("UNKNOWNVIN000000").get()
        await("the empty list") { selection(unknown).binding?.recyclerView?.adapter?.itemCount == 0 }
    }
}

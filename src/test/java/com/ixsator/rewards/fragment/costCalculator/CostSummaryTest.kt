package com.ixsator.rewards.fragment.costCalculator

import android.content.Intent
import android.provider.Settings
import android.widget.TextView
import app.listeners.AppUtils
import com.ixsator.rewards.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import com.ixsator.rewards.fragment.dashboard.Backend
import com.ixsator.rewards.fragment.dashboard.await

/** Job 22: the cost calculator's summary, computed from the prices the server sends for the car. */
@RunWith(RobolectricTestRunner::class)
class CostSummaryTest {
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server

    @Before
    fun start() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    /** Opens the summary with the extras the calculator's "calculate" button puts for [vin]. */
    private fun summary(vin: String, model: String): CostSummaryActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), CostSummaryActivity::class.java)
            .putExtra("serviceType", "Periodic Service").putExtra("kmRun", "10000").putExtra("channel", "NRM")
            .putExtra("city", "BLR").putExtra("city_name", "Bengaluru").putExtra("vin", vin)
            .putExtra("fuelTypeCode", "PET").putExtra("vehicle_model_cd", model)
        return Robolectric.buildActivity(CostSummaryActivity::class.java, intent).setup().get()
    }

    @Test
    fun thePeriodicServiceTotal_isTheServersPriceForTheCar() {
        val activity = summary("TESTVIN0000000001", "HB1")
        await("the server's prices") { activity.viewModel.costParts.value != null }
        val first = activity.viewModel.costParts.value!!.first()
        assertEquals(AppUtils.formatRupeesWhole(first.TotalCost.toFloat().toInt().toString()),
            activity.findViewById<TextView>(R.id.totalAmountTextView).text.toString())
        assertEquals(AppUtils.formatRupeesWhole(first.LabourCost), activity.viewModel.costList.first { it.key == "Cost of Labour" }.value)
    }

    @Test
    fun aModelWithoutPrices_showsTheServersReason() {
        summary("NOSUCHVIN0000000", "ZZ9")
        await("the server's reason") { ShadowToast.getTextOfLatestToast() == "No cost estimate for model ZZ9" }
    }
}

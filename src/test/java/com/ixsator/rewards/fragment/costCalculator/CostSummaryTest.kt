/*
 * Checks the cost calculator summary against the prices the Backend rule's server returns, opening
 * CostSummaryActivity either from an intent built by hand or from the intent the calculator
 * fragment starts. The summary's view model loads cost parts asynchronously, so each check first
 * awaits costParts, then compares the shown totals with the same data formatted through AppUtils.
 * The calculator tests use the real pickers in order: car from a popup menu, then service type
 * from a dropdown, then city, then workshop type, since the calculate button stays hidden until a
 * workshop is picked.
 */
package com.ixsator.rewards.fragment.costCalculator

import android.content.Intent
import android.widget.TextView
import app.listeners.AppUtils
import com.ixsator.rewards.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import com.ixsator.rewards.fragment.dashboard.storeSignedIn
import com.ixsator.rewards.fragment.dashboard.Backend
import com.ixsator.rewards.fragment.dashboard.await
import android.view.View
import android.widget.ListView
import android.view.ViewGroup
import app.listeners.AppPreferences
import com.google.gson.Gson
import com.ixsator.rewards.data_model.LoginModel
import com.ixsator.rewards.data_model.VehicleDetailsResultModel
import com.ixsator.rewards.hostDashboardGraph
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu

/** Job 22: the cost calculator's summary, computed from the prices the server sends for the car. */
@RunWith(RobolectricTestRunner::class)
class CostSummaryTest {
    /**
     * Declared as a JUnit rule, so JUnit wraps each test in Backend; server reads it through a
     * getter.
     */
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server

    /** Opens the summary with the extras the calculator's "calculate" button puts for [vin]. */
    private fun summary(vin: String, model: String): CostSummaryActivity {
        // Every extra is a string; the VIN and model code change per test, while service type,
        // distance, channel, city and fuel code stay fixed.
        val intent = Intent(RuntimeEnvironment.getApplication(), CostSummaryActivity::class.java)
            .putExtra("serviceType", "Periodic Service").putExtra("kmRun", "10000").putExtra("channel", "NRM")
            .putExtra("city", "BLR").putExtra("city_name", "Bengaluru").putExtra("vin", vin)
            .putExtra("fuelTypeCode", "PET").putExtra("vehicle_model_cd", model)
        // setup takes the activity through create, start and resume, so it has started its server
        // request before it is returned.
        return Robolectric.buildActivity(CostSummaryActivity::class.java, intent).setup().get()
    }

    @Test
    fun thePeriodicServiceTotal_isTheServersPriceForTheCar() {
        val activity = summary("TESTVIN0000000001", "HB1")
        // costParts stays null until the server's prices arrive.
        await("the server's prices") { activity.viewModel.costParts.value != null }
        val first = activity.viewModel.costParts.value!!.first()
        // TotalCost is a numeric string that is parsed as a float and truncated to an int, so
        // 4567.8 becomes 4567 before it is formatted as whole rupees.
        assertEquals(AppUtils.formatRupeesWhole(first.TotalCost.toFloat().toInt().toString()),
            activity.findViewById<TextView>(R.id.totalAmountTextView).text.toString())
        // The labour line is found by its key in costList rather than by its position.
        assertEquals(AppUtils.formatRupeesWhole(first.LabourCost), activity.viewModel.costList.first { it.key == "Cost of Labour" }.value)
    }

    @Test
    fun aModelWithoutPrices_showsTheServersReason() {
        summary("NOSUCHVIN0000000", "ZZ9")
        // The server's reason for an unpriced model is shown as a toast; await polls until that
        // exact text is the latest toast.
        await("the server's reason") { ShadowToast.getTextOfLatestToast() == "No cost estimate for model ZZ9" }
    }

    /**
     * Searches nested view groups depth first for the first ListView, returning null if there is
     * none.
     */
    private fun ViewGroup.listView(): ListView? = this as? ListView
        ?: (0 until childCount).asSequence().mapNotNull { (getChildAt(it) as? ViewGroup)?.listView() }.firstOrNull()

    /** The calculator opened from its menu entry for a signed-in customer, with the first car picked. */
    private fun calculatorWithTheFirstCar(): CostCalculatorFragment {
        storeSignedIn(server, "100001")
        val host = hostDashboardGraph(R.id.action_cost_calculator)
        await("the cost calculator") { host.childFragmentManager.primaryNavigationFragment?.view != null }
        val fragment = host.childFragmentManager.primaryNavigationFragment as CostCalculatorFragment
        fragment.requireView().findViewById<View>(R.id.carModelField).performClick()
        // Clicking the field opens a PopupMenu; Robolectric's shadow exposes its listener, so item
        // 0 can be chosen without the menu's UI.
        val cars = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(cars).onMenuItemClickListener.onMenuItemClick(cars.menu.getItem(0))
        return fragment
    }

    /** Job 22 from its menu entry: car, service type, city and workshop picked, calculate opens the summary for them. */
    @Test
    fun theCalculator_opensTheSummaryOfThePickedCarServiceCityAndWorkshop() {
        val fragment = calculatorWithTheFirstCar()
        val view = fragment.requireView()
        view.findViewById<View>(R.id.serviceTypeField).performClick()
        // The service type field opens a custom dropdown, and its free tab picks the free service
        // at once.
        fragment.dropdown.popupWindow!!.contentView.findViewById<View>(R.id.tab_free).performClick()
        val city = view.findViewById<android.widget.AutoCompleteTextView>(R.id.cityField)
        // Calling the AutoCompleteTextView's item listener with position 0 picks the first city
        // without typing.
        city.onItemClickListener.onItemClick(null, null, 0, 0) // the first of the bundled cities
        assertEquals(View.GONE, view.findViewById<View>(R.id.calculateButton).visibility) // no workshop yet

        view.findViewById<View>(R.id.workshopField).performClick()
        // The workshop list sits in a PopupWindow that Robolectric reports as the application's
        // latest, and its ListView is found by searching the content view.
        val workshops = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ViewGroup
        val list = workshops.listView()!!
        // performItemClick needs a row view, so the adapter builds one for position 1.
        list.performItemClick(list.adapter.getView(1, null, list), 1, 1) // the second workshop type (NRM)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.calculateButton).visibility)
        view.findViewById<View>(R.id.calculateButton).performClick()

        // The summary is started for a result, so its intent is read from the activity's queue of
        // activities started for a result.
        val started = shadowOf(fragment.requireActivity()).nextStartedActivityForResult.intent
        assertEquals(CostSummaryActivity::class.java.name, started.component!!.className)
        // Only the picks are checked: the first car's VIN, the free service, the first city's code
        // and the workshop channel.
        assertEquals(listOf("TESTVIN0000000001", "Free Service", "BLR", "NRM"),
            listOf("vin", "serviceType", "city", "channel").map { started.getStringExtra(it) })
    }

    /** Job 22 from its menu entry: a periodic service picked with its distance (the type popup's OK) gets that service's summary. */
    @Test
    fun aPeriodicServicePickedWithItsDistance_getsThatServicesSummary() {
        val fragment = calculatorWithTheFirstCar()
        val view = fragment.requireView()

        view.findViewById<View>(R.id.serviceTypeField).performClick()
        val popup = fragment.dropdown
        // The periodic tab is chosen, the distance is raised once, and OK writes the service and
        // its distance into the field.
        popup.findView<View>(R.id.tab_periodic)!!.performClick()
        popup.findView<View>(R.id.img_positive)!!.performClick()
        popup.findView<View>(R.id.btn_ok)!!.performClick()
        // The field's label joins the service name and the distance with a dash.
        assertEquals("Periodic Service - 40,000 km", view.findViewById<TextView>(R.id.serviceTypeField).text.toString())

        view.findViewById<android.widget.AutoCompleteTextView>(R.id.cityField).onItemClickListener.onItemClick(null, null, 0, 0)
        view.findViewById<View>(R.id.workshopField).performClick()
        val list = (shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ViewGroup).listView()!!
        list.performItemClick(list.adapter.getView(1, null, list), 1, 1) // the second workshop type (NRM)
        view.findViewById<View>(R.id.calculateButton).performClick()

        val started = shadowOf(fragment.requireActivity()).nextStartedActivityForResult.intent
        // The started intent is replayed into a new summary activity, so its extras are exactly
        // what the calculator put.
        val summary = Robolectric.buildActivity(CostSummaryActivity::class.java, started).setup().get()
        await("the server's prices") { summary.viewModel.costParts.value != null }
        // The summary shows the picked type split into its name and its distance.
        assertEquals("Periodic Service", summary.findViewById<TextView>(R.id.text_service_type).text.toString())
        assertEquals("40,000 km", summary.findViewById<TextView>(R.id.text_kms).text.toString())
        assertEquals(AppUtils.formatRupeesWhole(summary.viewModel.costParts.value!!.first().TotalCost.toFloat().toInt().toString()),
            summary.findViewById<TextView>(R.id.totalAmountTextView).text.toString())
    }
}

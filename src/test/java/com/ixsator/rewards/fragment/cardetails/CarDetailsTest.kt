/*
 * Drives the car details screens inside a Robolectric-hosted dashboard navigation graph against
 * the Backend rule's server, and checks what each screen shows for seed cars. openCarDetails signs
 * a seed customer in through AppPreferences, stores that customer's mapped vehicles, then opens
 * the vehicle info action with one car as its argument and waits for the details list.
 * detailsScreen walks three fragment managers to reach the screen in the inner car details host,
 * so every helper that clicks or reads rows needs host to be set first. Before a row is clicked,
 * its recycler is laid out at a fixed size and its binding is executed, because rows and their
 * click listeners do not exist until then.
 */
package com.ixsator.rewards.fragment.cardetails

import android.os.Bundle
import android.view.View
import android.widget.ExpandableListView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.rewards.callbacks.VehicleInfoViewModel
import org.junit.Rule
import app.listeners.AppPreferences
import com.google.gson.Gson
import com.ixsator.rewards.R
import com.ixsator.rewards.hostDashboardGraph
import com.ixsator.rewards.data_model.LoginModel
import com.ixsator.rewards.data_model.VehicleDetailsResultModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import rewards.fragments.SpecificationsFragment
import rewards.fragments.GeneralMaintenanceFragment
import rewards.fragments.TipsTricksFragment
import android.webkit.WebView
import org.junit.Assert.assertTrue
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import com.github.barteksc.pdfviewer.PDFView
import org.robolectric.Shadows
import adapter.DetailsListAdapter
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController
import app.databinding.MultiTextBinding
import com.ixsator.rewards.fragment.dashboard.Backend
import com.ixsator.rewards.fragment.dashboard.await
import com.ixsator.rewards.fragment.dashboard.storeSignedIn
import com.ixsator.rewards.fragment.dashboard.navHost
import com.ixsator.rewards.fragment.dashboard.DashBoardFragment
import com.ixsator.rewards.fragment.mycar.MyCarListFragment
import com.ixsator.rewards.activity.CarDashBoardActivity
import org.robolectric.Robolectric

/** Job 5: the car details of a seed car, from the dashboard's vehicle action to its specifications. */
@RunWith(RobolectricTestRunner::class)
class CarDetailsTest {
    /**
     * Declared as a JUnit rule, so JUnit wraps each test in Backend; server is read through a
     * getter rather than stored, so it is resolved only while a test runs.
     */
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server
    /**
     * Set by openCarDetails or directly by a test; detailsScreen and the view model lookups throw
     * UninitializedPropertyAccessException if they run before it is set.
     */
    private lateinit var host: NavHostFragment

    /** The screen showing in the car details host inside CarDetailsFragmentMain. */
    private fun detailsScreen(): Fragment? {
        // Each step that fails its cast yields null instead of throwing, so await can poll this
        // until the navigation has settled.
        val main = host.childFragmentManager.primaryNavigationFragment as? CarDetailsFragmentMain ?: return null
        val inner = main.childFragmentManager.findFragmentById(R.id.nav_host_car_details) as? NavHostFragment ?: return null
        return inner.childFragmentManager.primaryNavigationFragment
    }

    /**
     * Measures and lays out at an exact 1080 by 1920 size; without it a recycler in a test has no
     * children, and findViewHolderForAdapterPosition returns null.
     */
    private fun RecyclerView.laidOut(): RecyclerView = apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    /** Signs in as seed customer 100001 and opens the car details of the car [index] of the account. */
    private fun openCarDetails(index: Int, svocId: String = "100001"): VehicleDetailsResultModel {
        // Koin's global container gives the same AppPreferences the app reads, so the login and
        // car list saved here are what the screens see.
        val preferences = GlobalContext.get().get<AppPreferences>()
        val customer = server.store.customer(svocId)
        // The customer record is turned into LoginModel by way of its JSON text, the shape the app
        // keeps for a signed-in user.
        preferences.saveLoginModel(Gson().fromJson(customer.toString(), LoginModel::class.java))
        val cars = server.store.mappedVehicles(customer).map { Gson().fromJson(it, VehicleDetailsResultModel::class.java) }
        preferences.setVehicleDetailsList(cars)
        // The chosen car travels as the parcelable car_details argument of the vehicle info
        // action; an index beyond the account's cars throws IndexOutOfBoundsException here.
        host = hostDashboardGraph(R.id.action_nav_vehicle_info, Bundle().apply { putParcelable("car_details", cars[index]) })
        // Navigation commits asynchronously, so this polls until the inner host shows the list
        // with its view created.
        await("the car details list") { (detailsScreen() as? CarDetailsListFragment)?.view != null }
        return cars[index]
    }

    @Test
    fun vehicleInformation_showsTheSeedCarAndItsVariantsSpecifications() {
        val car = openCarDetails(0)
        // The view model is scoped to the activity, so this is the same instance the details
        // fragments share; its vehicle master arrives from the server later.
        val viewModel = ViewModelProvider(host.requireActivity())[VehicleInfoViewModel::class.java]
        await("the vehicle master") { viewModel.vehicleMasters.value != null }
        val list = detailsScreen()!!.requireView().findViewById<RecyclerView>(R.id.recycler_view).laidOut()
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        await("vehicle information") { (detailsScreen() as? CardDetailsFragmentVehicleInfo)?.view != null }

        // The vehicle info screen holds its tabs as child fragments; the specifications tab is
        // found by type, and single fails unless there is exactly one.
        val tabs = detailsScreen()!!.childFragmentManager.fragments
        // generalInfo is an ordered label/value list: index 0 holds the opened car's VIN and index
        // 4 the variant code of the first seed car.
        assertEquals(Pair("Vin No", car.vin), viewModel.generalInfo[0])
        assertEquals(Pair("Variant Code", "HB1VXI"), viewModel.generalInfo[4])
        val specs = tabs.filterIsInstance<SpecificationsFragment>().single().requireView().findViewById<ExpandableListView>(R.id.listView)
        val adapter = specs.expandableListAdapter
        // Groups are the specification sections in the order the server sends them; child 0 of
        // group 0 is the first engine entry.
        assertEquals(listOf("Engine", "Dimensions"), (0 until adapter.groupCount).map { adapter.getGroup(it) })
        assertEquals(Pair("Displacement", "1197 cc"), adapter.getChild(0, 0))
    }

    @Test
    fun theCarManualRow_saysSoWhenTheVariantsInformationHasNoManual() {
        openCarDetails(0)
        val viewModel = ViewModelProvider(host.requireActivity())[VehicleInfoViewModel::class.java]
        await("the vehicle master") { viewModel.vehicleMasters.value != null }
        val list = detailsScreen()!!.requireView().findViewById<RecyclerView>(R.id.recycler_view).laidOut()
        // Row 3 is the car manual entry.
        val row = list.findViewHolderForAdapterPosition(3)!!.itemView
        DataBindingUtil.getBinding<ViewDataBinding>(row)!!.executePendingBindings() // sets the row's click listener
        row.performClick()
        // With no manual linked, the click shows this toast and the list stays the showing screen
        // instead of navigating.
        assertEquals("Car Manual Not Found", ShadowToast.getTextOfLatestToast())
        assertEquals(CarDetailsListFragment::class.java, detailsScreen()!!.javaClass)
    }

    @Test
    fun theCarManualRow_showsTheManualTheServerLinksForTheVariant() {
        openCarDetails(1) // the Compact SUV ZXI, whose variant information links a manual
        val viewModel = ViewModelProvider(host.requireActivity())[VehicleInfoViewModel::class.java]
        await("the vehicle master") { viewModel.vehicleMasters.value != null }
        clickRow(R.id.recycler_view, 3) // Car Manual
        // The manual screen opens in the outer dashboard host, not the inner car details host, so
        // it is looked up on host directly.
        await("the car manual") { (host.childFragmentManager.primaryNavigationFragment as? CardDetailsFragmentCarManual)?.view != null }
        val pdf = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<PDFView>(R.id.pdf_holder)
        // The download finishes asynchronously; documentSource stays null until the view is given
        // the stream.
        await("the manual download") { pdf.documentSource != null }
        // The stand-in PDF view keeps the stream it was given: the placeholder manual the server served.
        assertArrayEquals(java.io.File("stubs/backend/manuals/suv2-zxi.pdf").readBytes(), (pdf.documentSource as java.io.InputStream).readBytes())
        // The PDF view must still hold its document rather than having been recycled after
        // loading.
        assertFalse(pdf.isRecycled)
    }

    /** Clicks row [index] of the recycler [id] on the screen showing, after its binding has set the row's click listener. */
    private fun clickRow(id: Int, index: Int) {
        // Throws a NullPointerException if no screen is showing or if the row at index has no view
        // holder after layout.
        val row = detailsScreen()!!.requireView().findViewById<RecyclerView>(id).laidOut().findViewHolderForAdapterPosition(index)!!.itemView
        // The ?. lets rows that were built without data binding be clicked as they are.
        DataBindingUtil.getBinding<ViewDataBinding>(row)?.executePendingBindings()
        row.performClick()
    }

    /** The label/value rows the details screen showing lists in [id]. */
    private fun detailRows(id: Int): List<Pair<String, String>?> {
        val list = detailsScreen()!!.requireView().findViewById<RecyclerView>(id).laidOut()
        // Every row must be a WarrantyViewHolder of DetailsListAdapter or the cast throws
        // ClassCastException; each row yields its binding's labels pair, which may be null.
        return (0 until list.adapter!!.itemCount).map { (list.findViewHolderForAdapterPosition(it) as DetailsListAdapter.WarrantyViewHolder).binding.labels }
    }

    /**
     * Reified so that as? can test the screen type at runtime; waits until a screen of that type
     * is showing with its view created.
     */
    private inline fun <reified T : Fragment> awaitScreen(what: String) = await(what) { (detailsScreen() as? T)?.view != null }

    @Test
    fun insuranceAndTipsRows_showTheCarsCoverAndTheTips() {
        val car = openCarDetails(0) // extended warranty and insurance taken, no cost protect
        clickRow(R.id.recycler_view, 1) // Insurance & Protection
        awaitScreen<CarDetailFragmentInsurance>("insurance & protection")

        // On the insurance screen, recycler lists extended warranty at row 0, the insurance policy
        // at row 1 and maintenance cost protect at row 2.
        clickRow(R.id.recycler, 0) // Extended Warranty
        awaitScreen<ExtendedWarrantyFragment>("the extended warranty")
        // Rows are compared in adapter order; only the policy number comes from the car, while the
        // other values are fixed by the seed data.
        assertEquals(listOf(Pair("Policy No", car.p_Policy), Pair("Expiry Mileage", "60000"), Pair("Expiry Date", "31 Mar 2026"), Pair("Under MI", "Yes")),
            detailRows(R.id.recycler_extended_warranty))
        // Popping returns to the insurance list, and the next awaitScreen waits until that list is
        // showing again before another row is clicked.
        findNavController(detailsScreen()!!).popBackStack()

        awaitScreen<CarDetailFragmentInsurance>("insurance & protection")
        clickRow(R.id.recycler, 1) // Acme Insurance
        awaitScreen<MarutiInsuranceFragment>("the insurance policy")
        // Only the first two rows are compared, so any rows after them do not affect the check.
        assertEquals(listOf(Pair("Expiry Date", "31 Dec 2026"), Pair("Policy No", "MI-000245")),
            detailRows(R.id.recycler_maruti_insurance).take(2))
        findNavController(detailsScreen()!!).popBackStack()

        awaitScreen<CarDetailFragmentInsurance>("insurance & protection")
        clickRow(R.id.recycler, 2) // Maintenance Cost Protect, not taken: why to opt
        awaitScreen<WhyToOptFragment>("why to opt")
        // The why-to-opt screen's root view carries a MultiTextBinding, whose secondary text names
        // the program that was not taken.
        val whyToOpt = DataBindingUtil.getBinding<MultiTextBinding>(detailsScreen()!!.requireView())!!
        assertEquals("Why to opt for Maintenance Cost Protect Program?", whyToOpt.mSecondaryText)
        val viewModel = ViewModelProvider(host.requireActivity())[VehicleInfoViewModel::class.java]
        // The list shows one item for each benefit held by the shared view model.
        assertEquals(viewModel.benefitsList.size, whyToOpt.listView.adapter!!.itemCount)
        // Two pops are needed: the first goes back to insurance and protection, the second back to
        // the car details list.
        findNavController(detailsScreen()!!).popBackStack()
        findNavController(detailsScreen()!!).popBackStack()

        awaitScreen<CarDetailsListFragment>("the car details list")
        clickRow(R.id.recycler_view, 4) // Tips & Tricks
        awaitScreen<CardDetailsFragmentTipsTricks>("tips & tricks")
        // The general maintenance tab's root view is itself the ExpandableListView, so its groups
        // are the questions in maintanceQueAns order.
        val maintenance = detailsScreen()!!.childFragmentManager.fragments.filterIsInstance<GeneralMaintenanceFragment>().single()
        val questions = (maintenance.requireView() as ExpandableListView).expandableListAdapter
        assertEquals(viewModel.maintanceQueAns, (0 until questions.groupCount).map { questions.getGroup(it) })
        findNavController(detailsScreen()!!).popBackStack()

        awaitScreen<CarDetailsListFragment>("the car details list")
        clickRow(R.id.recycler_view, 2) // Alerts & Indicators: the bundled pages, one a tab
        awaitScreen<AlertsAndIndicatorMain>("alerts & indicators")
        val pages = detailsScreen()!!.childFragmentManager.fragments.filterIsInstance<TipsTricksFragment>()
        // Robolectric's WebView shadow records the last loadDataWithBaseURL call, so the page HTML
        // can be read without rendering it.
        val page = Shadows.shadowOf(pages.first().requireView().findViewById<WebView>(R.id.webviewTipsTrics)).lastLoadDataWithBaseURL
        // The HTML escapes the ampersand, so the title is matched as &amp;, and the page data
        // doubles as the failure message.
        assertTrue(page.data, page.data.contains("Alerts &amp; Indicators"))

        // Reopening reassigns host to a new dashboard for the second seed customer, whose first
        // car has a maintenance cost protect plan.
        openCarDetails(0, "100002") // a car with a maintenance cost protect plan
        clickRow(R.id.recycler_view, 1)
        awaitScreen<CarDetailFragmentInsurance>("insurance & protection")
        clickRow(R.id.recycler, 1) // Acme Insurance
        awaitScreen<MarutiInsuranceFragment>("the insurance policy")
        assertEquals(listOf(Pair("Expiry Date", "20 Aug 2027"), Pair("Policy No", "MI-000310")), detailRows(R.id.recycler_maruti_insurance).take(2))
        findNavController(detailsScreen()!!).popBackStack()
        awaitScreen<CarDetailFragmentInsurance>("insurance & protection")
        clickRow(R.id.recycler, 2) // Maintenance Cost Protect
        // With the plan taken, row 2 opens the plan's details rather than why-to-opt.
        awaitScreen<MarutiCostProtectFragment>("the cost protect plan")
        assertEquals(listOf(Pair("MCP No.", "MCP-000301"), Pair("Package Type", "Maintenance Package 3 Years"), Pair("Expiry Mileage", "45000"), Pair("Expiry Date", "20 Aug 2026")),
            detailRows(R.id.recycler_cost_protect))
    }

    @Test
    fun aCarWithoutExtendedWarranty_showsWhyToOptForIt() {
        // Here the car is reached from a signed-in dashboard and the my cars list, instead of
        // handing car_details to the action directly.
        storeSignedIn(server, "100001")
        val dashboard = Robolectric.buildActivity(CarDashBoardActivity::class.java).setup().get()
        host = dashboard.navHost
        await("the dashboard") { (host.childFragmentManager.primaryNavigationFragment as? DashBoardFragment)?.view != null }
        (host.childFragmentManager.primaryNavigationFragment as DashBoardFragment).binding!!.infoLayout.performClick() // my cars
        await("my cars") { (host.childFragmentManager.primaryNavigationFragment as? MyCarListFragment)?.view != null }
        // The my cars list is the binding's footerView, cast to RecyclerView; row 1 is the
        // account's second car.
        val cars = (host.childFragmentManager.primaryNavigationFragment as MyCarListFragment).binding!!.footerView as RecyclerView
        cars.laidOut().findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        await("the car details list") { (detailsScreen() as? CarDetailsListFragment)?.view != null }
        // The selected car's p_EW_flagOUT is N, the case in which the extended warranty row is
        // expected to open why-to-opt.
        assertEquals("N", ViewModelProvider(dashboard)[VehicleInfoViewModel::class.java].vehicleDetails!!.p_EW_flagOUT)
        clickRow(R.id.recycler_view, 1) // Insurance & Protection
        awaitScreen<CarDetailFragmentInsurance>("insurance & protection")
        clickRow(R.id.recycler, 0) // Extended Warranty
        awaitScreen<WhyToOptFragment>("why to opt")
        assertEquals("Why to opt for Extended Warranty Program?", DataBindingUtil.getBinding<MultiTextBinding>(detailsScreen()!!.requireView())!!.mSecondaryText)
    }
}

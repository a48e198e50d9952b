/*
 * Drives the insurance screens of the car dashboard under Robolectric against the Backend rule's
 * server. A seed customer is signed in by saving its LoginModel into AppPreferences before the
 * activity is built. The helpers build on one another: dashboard signs in and waits for the cars,
 * open and shown navigate the dashboard's nav host and poll until the wanted fragment has a view,
 * and insurance also waits for the car's policy and hands back the screen's binding. row and texts
 * read laid-out RecyclerView rows as flat lists of strings. Each test clicks the views a user
 * would and checks the rows, visibility and toasts that follow, polling with await wherever data
 * arrives asynchronously.
 */
package com.ixsator.rewards.fragment.insurance_dashboard

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import android.widget.ListView
import app.databinding.AdvantageBenefitBinding
import app.databinding.AdvantageBenefitsBinding
import app.databinding.BenefitsBindingBase
import app.databinding.ClaimsBindingBase
import app.databinding.ClaimsBinding2
import app.databinding.ListScreenBinding
import app.databinding.ListWithButtonBinding
import app.databinding.MainTabsBinding
import app.databinding.MyClaimsBinding
import app.databinding.MyClaimsBinding2
import app.databinding.PolicyBinding
import app.insurance.dashboard.InsuranceBannerFragment
import app.rewards.callbacks.CompareInsuranceViewModel
import app.databinding.InsuranceCustomerLayoutBinding
import app.listeners.AppPreferences
import app.listeners.InsuranceNavAction
import app.listeners.PoliciesNavAction
import com.google.gson.Gson
import com.ixsator.rewards.R
import com.ixsator.rewards.activity.CarDashBoardActivity
import com.ixsator.rewards.data_model.LoginModel
import com.ixsator.rewards.fragment.dashboard.Backend
import com.ixsator.rewards.fragment.dashboard.await
import com.ixsator.rewards.fragment.insurance_dashboard.compare_plans.ComparePlansFragment
import com.ixsator.rewards.fragment.insurance_dashboard.myPolicies.MyPoliciesFragment
import com.ixsator.rewards.fragment.insurance_dashboard.myPolicies.PolicyDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import android.widget.ExpandableListView
import com.ixsator.rewards.fragment.SideNavigationFragment
import com.ixsator.rewards.fragment.dashboard.DashBoardFragment
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowToast

/**
 * Job 17: the insurance dashboard of the signed-in customer's car, its policies, a policy's details, compare plans, the
 * car's claims with their details and track, the advantages of its cover and the insurance dealer locator, against the
 * backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class InsuranceTest {
    /**
     * The rule provides the server and its store, which the tests seed, query and inspect; server
     * is a getter, so it reads the rule's value on each access.
     */
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server

    /** Signs in the seed customer with [mobile], opens the car dashboard and waits for the customer's cars. */
    private fun dashboard(mobile: String): CarDashBoardActivity {
        // single() fails the test unless exactly one seed customer has this mobile. The login is
        // saved before the activity is built, so it is already stored when setup drives the
        // activity through its lifecycle.
        val customer = server.store.customersByMobile(mobile).single()
        val app = RuntimeEnvironment.getApplication()
        val preferences = GlobalContext.get().get<AppPreferences>()
        preferences.saveLoginModel(Gson().fromJson(customer, LoginModel::class.java))
        val activity = Robolectric.buildActivity(CarDashBoardActivity::class.java).setup().get()
        // The car list fills asynchronously after setup; waiting for it lets callers pick cars by
        // position or by VIN.
        await("the customer's cars") { preferences.vehicleDetailsList.isNotEmpty() }
        return activity
    }

    /**
     * The cast fails the test if the dashboard's container holds anything other than a
     * NavHostFragment.
     */
    private val CarDashBoardActivity.host get() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_dashboard) as NavHostFragment

    /**
     * Returns whatever fragment becomes primary with a view after the navigation; callers cast it
     * to the screen they expect.
     */
    private fun CarDashBoardActivity.open(directions: NavDirections): Fragment {
        host.navController.navigate(directions)
        return shown<Fragment>("the screen")
    }

    /** The screen the dashboard's nav host shows once it is a [T] with its view. */
    private inline fun <reified T : Fragment> CarDashBoardActivity.shown(what: String): T {
        // The poll only turns true after screen has been assigned, so a return from await leaves
        // it set. The safe cast keeps polling while a fragment of another type, such as the
        // previous screen, is still primary.
        lateinit var screen: T
        await(what) { (host.childFragmentManager.primaryNavigationFragment as? T)?.also { screen = it }?.view != null }
        return screen
    }

    /** The insurance dashboard of the car at [position], once the car's policy has loaded. */
    private fun CarDashBoardActivity.insurance(position: Int = 0): InsuranceCustomerLayoutBinding {
        // A non-empty policy number is the sign that the car's policy has loaded; getBinding then
        // reads the data binding of the fragment's root view.
        val screen = open(InsuranceNavAction(position)) as InsuranceDashBoardFragment
        await("the car's policy") { screen.viewModel.getPolicyNumber().isNotEmpty() }
        return DataBindingUtil.getBinding(screen.requireView())!!
    }

    /** The [position]th row of [list], laid out. */
    private fun row(list: RecyclerView, position: Int): View {
        // Scrolling lays out the row only on a later pass, so the view holder is polled instead of
        // being read at once.
        list.scrollToPosition(position)
        await("row $position") { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Collects the text of every TextView under view, depth first and in child order; views that
     * are neither TextView nor ViewGroup add nothing. For example, a row holding a title and a
     * LinearLayout with two TextViews gives three strings in that order.
     */
    private fun texts(view: View): List<String> =
        if (view is TextView) listOf(view.text.toString())
        else if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()

    /** Taps [title] in the popup menu shown last, as a tap on that entry does. */
    private fun pick(what: String, title: String) {
        // The latest popup's content is either a ListView or a ViewGroup with one as a direct
        // child. The adapter's items are read as MenuItems for their titles, and the poll ends
        // only once title is among them.
        lateinit var list: ListView
        lateinit var titles: List<String>
        await(what) {
            val content = Shadows.shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView
            (content as? ListView ?: (content as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) }.filterIsInstance<ListView>().firstOrNull() })
                ?.also { l -> list = l; titles = (0 until l.adapter.count).map { (l.adapter.getItem(it) as android.view.MenuItem).title.toString() } }
                ?.let { title in titles } == true
        }
        // Clicks the entry at the title's index, then idles the main looper so work posted by the
        // selection runs before the caller asserts.
        list.performItemClick(null, titles.indexOf(title), 0)
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
    }

    @Test
    fun insuranceDashboardShowsTheCarsPolicy_andTheOfferForACarWithoutOne() {
        // The first seed customer has one car with a policy and one without; the screen must
        // switch between the insured and the offer layouts.
        val activity = dashboard("9800000001")
        val preferences = GlobalContext.get().get<AppPreferences>()
        val screen = activity.open(InsuranceNavAction(0)) as InsuranceDashBoardFragment
        val binding = DataBindingUtil.getBinding<InsuranceCustomerLayoutBinding>(screen.requireView())!!
        val policy = binding.layoutInsuranceCustomer.recyclerPlans
        // This test reads the binding directly instead of using insurance(), so it waits on the
        // policy row's own text.
        await("the car's policy") { "MI-000245" in texts(policy) }
        assertEquals("TESTVIN0000000001", preferences.vehicleDetailsList[0].vin)
        assertTrue("Example General Insurance" in texts(policy))
        assertEquals(View.VISIBLE, binding.layoutInsuranceCustomer.root.visibility)

        val spinner = binding.vehicleSpinner
        // The car without a policy is found by its VIN, not by a fixed position, because the
        // list's order comes from the server.
        val withoutPolicy = preferences.vehicleDetailsList.indexOfFirst { it.vin == "TESTVIN0000000002" }
        // Calls the spinner's listener directly, as a user's choice would, passing the found index
        // as both position and id.
        spinner.onItemSelectedListener!!.onItemSelected(spinner, null, withoutPolicy, withoutPolicy.toLong())
        await("the offer for a car without a policy") { binding.layoutNonInsuranceCustomer.root.visibility == View.VISIBLE }
        assertEquals(View.GONE, binding.layoutInsuranceCustomer.root.visibility)
    }

    /** A link straight to the policies (as the quick links and a push give) lists them once they load. */
    @Test
    fun thePoliciesOpenedStraight_areListedOnceTheyLoad() {
        val screen = dashboard("9800000001").open(PoliciesNavAction(0)) as MyPoliciesFragment
        val policies = DataBindingUtil.getBinding<ListWithButtonBinding>(screen.requireView())!!
        // The adapter is null until the policies load, so the safe call keeps the poll false until
        // then.
        await("the policy row") { policies.listView.adapter?.itemCount == 1 }
        assertEquals(View.VISIBLE, policies.listView.visibility)
        assertTrue("MI-000245" in texts(row(policies.listView, 0)))
    }

    @Test
    fun theDashboardsCardsOpenComparePlans_thePolicies_andAPolicysDetails() {
        val activity = dashboard("9800000001")
        // cardThree opens compare plans.
        activity.insurance().layoutInsuranceCustomer.cardThree.performClick()
        val compare = DataBindingUtil.getBinding<ListScreenBinding>(activity.shown<ComparePlansFragment>("compare plans").requireView())!!
        // The activity-scoped CompareInsuranceViewModel gives the lists whose sizes the plan and
        // feature adapters must match.
        val plans = androidx.lifecycle.ViewModelProvider(activity)[CompareInsuranceViewModel::class.java]
        assertEquals(plans.compareList.size, compare.listView.adapter!!.itemCount)
        assertEquals(plans.supportedFeatures.size, compare.gridView.adapter!!.itemCount)
        await("the first cover") { "Depreciation" in texts(row(compare.gridView, 0)) }
        await("the first plan") { plans.compareList[0].companyName in texts(row(compare.listView, 0)) }

        // Leaves compare plans. insurance() then navigates to a fresh dashboard and waits for its
        // policy again before the next card is clicked.
        activity.host.navController.popBackStack()
        activity.insurance().layoutInsuranceCustomer.cardFive.performClick()
        val policies = DataBindingUtil.getBinding<ListWithButtonBinding>(activity.shown<MyPoliciesFragment>("my policies").requireView())!!
        val policy = row(policies.listView, 0)
        assertEquals(1, policies.listView.adapter!!.itemCount)
        // The policy row must show both the policy number and its expiry.
        assertTrue(texts(policy).toString(), "MI-000245" in texts(policy) && "31 Dec 2026" in texts(policy))
        // The row's primary button opens the policy's details.
        DataBindingUtil.getBinding<PolicyBinding>(policy)!!.primaryButton.performClick()

        val detail = activity.shown<PolicyDetailFragment>("the policy's details")
        val tabs = DataBindingUtil.getBinding<MainTabsBinding>(detail.requireView())!!
        assertEquals("MI-000245", tabs.textSubtitle.text.toString())
        // The pager's pages fill after the details load, so the insured's name is awaited before
        // the mobile number is checked.
        await("the policy's insured") { "Asha Rao" in texts(tabs.pager) }
        assertTrue(texts(tabs.pager).toString(), "9800000001" in texts(tabs.pager))
    }

    @Test
    fun theClaimsCardListsTheCarsClaims_withTheirDetailsAndTrack() {
        val activity = dashboard("9800000001")
        // cardTwo opens the claims of the car.
        activity.insurance().layoutInsuranceCustomer.cardTwo.performClick()
        val claims = DataBindingUtil.getBinding<ClaimsBindingBase>(activity.shown<InsuranceClaimsFragment>("the claims").requireView())!!
        // Two claims are listed, with CLM-7002 in the first row and CLM-7001 in the second.
        assertEquals(2, claims.recyclerView.adapter!!.itemCount)
        val latest = row(claims.recyclerView, 0)
        assertTrue(texts(latest).toString(), "CLM-7002" in texts(latest) && "28 Nov 2026" in texts(latest))
        assertTrue("CLM-7001" in texts(row(claims.recyclerView, 1)))

        // On a claim row, the primary button opens the claim's details and the secondary button
        // opens its track.
        DataBindingUtil.getBinding<MyClaimsBinding>(latest)!!.primaryButton.performClick()
        val details = DataBindingUtil.getBinding<ClaimsBinding2>(activity.shown<InsuranceClaimsDetailsFragment>("the claim's details").requireView())!!
        await("the claim's stages") { "Windscreen crack" in texts(details.recyclerView) }
        // The details list has one entry per stage, four for this claim.
        assertEquals(4, details.recyclerView.adapter!!.itemCount)

        // Going back recreates the claims list's view, so its binding and rows are read again.
        activity.host.navController.popBackStack()
        val again = DataBindingUtil.getBinding<ClaimsBindingBase>(activity.shown<InsuranceClaimsFragment>("the claims again").requireView())!!
        DataBindingUtil.getBinding<MyClaimsBinding>(row(again.recyclerView, 0))!!.secondaryButton.performClick()
        val track = DataBindingUtil.getBinding<MyClaimsBinding2>(activity.shown<InsuranceClaimsTrackFragment>("the claim's track").requireView())!!
        assertEquals("CLM-7002", track.titleView.text.toString())
        await("the claim's track") { track.claimsList.adapter?.itemCount == 4 }
        // Reads the texts of all four track steps; a step without a date shows "NA" in its place.
        val steps = (0 until 4).map { texts(row(track.claimsList, it)) }
        assertTrue(steps.toString(), "Claim Intimation" in steps[0] && "28 Nov 2026, 00:00" in steps[0])
        assertTrue(steps.toString(), "29 Nov 2026, 00:00" in steps[1] && "NA" in steps[2] && "Claim Settlement" in steps[3] && "NA" in steps[3])

        // The track's header opens the help centre.
        track.header!!.layoutMain.performClick()
        // shown fails the test unless the help-desk fragment becomes the primary screen.
        activity.shown<com.ixsator.rewards.fragment.HelpDeskFragment>("the help centre")
    }

    @Test
    fun aCarWithoutClaimsShowsTheEmptyClaimsScreen() {
        // The second seed customer's car has no claims, so the claims screen shows a toast and its
        // empty state instead of the list.
        val activity = dashboard("9800000002")
        activity.insurance().layoutInsuranceCustomer.cardTwo.performClick()
        val claims = DataBindingUtil.getBinding<ClaimsBindingBase>(activity.shown<InsuranceClaimsFragment>("the claims").requireView())!!
        assertEquals("No claims found", ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, claims.emptyState.emptyView.visibility)
        assertEquals(View.GONE, claims.recyclerView.visibility)
    }

    @Test
    fun aBannerOfTheOfferOpensTheAdvantagesWithItsBenefitExpanded() {
        // Switches to the car without a policy so that the offer and its banners appear.
        val activity = dashboard("9800000001")
        val preferences = GlobalContext.get().get<AppPreferences>()
        val binding = activity.insurance()
        val withoutPolicy = preferences.vehicleDetailsList.indexOfFirst { it.vin == "TESTVIN0000000002" }
        binding.vehicleSpinner.onItemSelectedListener!!.onItemSelected(binding.vehicleSpinner, null, withoutPolicy, withoutPolicy.toLong())
        await("the offer for a car without a policy") { binding.layoutNonInsuranceCustomer.root.visibility == View.VISIBLE }
        // shown returns the dashboard fragment itself, whose child fragments hold the banners.
        val dashboard = activity.shown<InsuranceDashBoardFragment>("the insurance dashboard")
        lateinit var banner: InsuranceBannerFragment
        // A banner counts only once its "position" argument is 1 and its view exists, since pages
        // may be attached before they have views.
        await("the second banner") {
            dashboard.childFragmentManager.fragments.filterIsInstance<InsuranceBannerFragment>()
                .firstOrNull { it.arguments?.getInt("position") == 1 && it.view != null }?.also { banner = it } != null
        }
        DataBindingUtil.getBinding<AdvantageBenefitsBinding>(banner.requireView())!!.actionButton.performClick()

        val advantages = DataBindingUtil.getBinding<BenefitsBindingBase>(activity.shown<AdvantagesBenefitsFragment>("the advantages").requireView())!!
        // The benefits the adapter must show come from the dashboard's view model.
        val benefits = dashboard.viewModel.advantageBenefits
        assertEquals(benefits.size, advantages.recyclerView.adapter!!.itemCount)
        // The second row is the banner's benefit and is shown expanded. In this binding,
        // descriptionView carries the benefit's title and titleView its msg.
        val second = DataBindingUtil.getBinding<AdvantageBenefitBinding>(row(advantages.recyclerView, 1))!!
        assertEquals(benefits[1].title, second.descriptionView.text.toString())
        assertEquals(View.VISIBLE, second.titleView.visibility)
        assertEquals(benefits[1].msg, second.titleView.text.toString())
        // The first row stays collapsed, with its titleView hidden.
        assertEquals(View.GONE, DataBindingUtil.getBinding<AdvantageBenefitBinding>(row(advantages.recyclerView, 0))!!.titleView.visibility)
    }

    @Test
    fun theDealerLocatorListsTheInsuranceDealersOfTheChosenCity_orOfAPinCode() {
        val activity = dashboard("9800000001")
        // cardMIDealerLocator opens the insurance dealer locator, whose list stays hidden until a
        // search is made.
        activity.insurance().cardMIDealerLocator.performClick()
        val screen = activity.shown<MI_DealerLocatorFragment>("the insurance dealer locator")
        val form = screen.binding!!
        assertEquals(View.GONE, form.itemList.visibility)
        assertEquals("Please select a state & City or enter a Pin code to search for a Network Dealer", form.hintText.text.toString())

        // thirdInput opens the popup of states and firstInput the popup of the chosen state's
        // cities; pick taps an entry by its title.
        form.thirdInput.performClick()
        pick("the states", "Karnataka")
        // The chosen state is stored in the view model with the id the server gave it.
        assertEquals("29", screen.viewModel.selectedState!!.STATEID)
        form.firstInput.performClick()
        pick("the state's cities", "Bengaluru")
        assertEquals("Bengaluru", form.firstInput.text.toString())
        // Choosing a city triggers the search; its two dealers fill the list, which then becomes
        // visible.
        await("the city's dealers") { form.itemList.adapter?.itemCount == 2 }
        assertEquals(View.VISIBLE, form.itemList.visibility)
        assertTrue(texts(row(form.itemList, 0)).toString(), "Lakeside Motors Insurance Desk" in texts(row(form.itemList, 0)))
        assertTrue("Garden City Cars Insurance Desk" in texts(row(form.itemList, 1)))

        // Typing a pin code clears the chosen state and replaces the list with that pin code's
        // single dealer.
        form.secondInput.setText("302001")
        assertEquals("", form.thirdInput.text.toString())
        await("the pin code's dealer") { form.itemList.adapter?.itemCount == 1 }
        assertTrue("Pink City Autos Insurance Desk" in texts(row(form.itemList, 0)))

        // A pin code with no dealer hides the list and shows a "No dealer found." hint in its
        // place.
        form.secondInput.setText("110001")
        await("no dealer found") { form.itemList.visibility == View.GONE }
        assertEquals("No dealer found.", form.hintText.text.toString())
        assertEquals(View.VISIBLE, form.hintText.visibility)
    }

    @Test
    fun theSideMenusInsuranceDealerLocator_goesBackToTheDashboard() {
        val activity = dashboard("9800000001")
        // Selecting dash_menu in the bottom navigation shows the side menu as a fragment tagged
        // "Notification".
        activity.binding!!.bottomNavigation.selectedItemId = R.id.dash_menu
        val side = activity.supportFragmentManager.findFragmentByTag("Notification") as SideNavigationFragment
        val list = side.binding!!.expandableList
        // The group index comes from menuTitles and the child index from buildChildMenu's entry
        // for "Insurance".
        val insurance = side.menuTitles.indexOf("Insurance")
        // The group must be expanded before the packed child position can be turned into a flat
        // list position; a collapsed group has no flat position for its children.
        list.expandGroup(insurance)
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(insurance, side.buildChildMenu()["Insurance"]!!.indexOf("Dealer Locator"))), 0)
        val screen = activity.shown<MI_DealerLocatorFragment>("the insurance dealer locator")
        // Back from the locator must return to the dashboard and leave the activity running.
        screen.binding!!.backButton.performClick()
        activity.shown<DashBoardFragment>("the dashboard")
        assertFalse(activity.isFinishing)
    }
}

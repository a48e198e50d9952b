/*
 * Drives the dashboard under Robolectric against the server that the Backend rule runs, and checks
 * what each tap produces: a navigation destination, a started activity or a dialog fragment. Taps
 * cover the bottom bar, side-menu entries, tiles and car selectors. Each test reaches the
 * dashboard in one of two ways. It either walks the login screens with signInToDashboard or writes
 * the account with storeSignedIn and builds the activity directly. The side menu is reached by
 * selecting the bottom bar's menu item, which leaves a SideNavigationFragment tagged
 * "Notification" for the test to read. Data from the backend is polled with await, while sheets
 * and dialogs shown on the main thread are committed with ShadowLooper.idleMainLooper before the
 * test looks them up.
 */
package com.ixsator.rewards.fragment.dashboard

import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import addcar.SideNavigationItemClickListener
import com.ixsator.rewards.R
import com.ixsator.rewards.fragment.SideNavigationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import android.widget.ExpandableListView
import com.ixsator.rewards.fragment.cardetails.AlertsAndIndicatorMain
import com.ixsator.rewards.fragment.cardetails.CarDetailsFragmentMain
import com.ixsator.rewards.fragment.cardetails.CardDetailsFragmentTipsTricks
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowLooper
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.popup.CustomerSupportDialog
import app.vehicle.CarSelectAssistBottomSheet
import app.vehicle.CarSelectBottomSheet
import com.ixsator.rewards.activity.ServiceHistoryActivity
import com.ixsator.rewards.fragment.ClaimProcessFragment

/** Job 3: the dashboard after sign-in, its content from the backend, its side menu and tiles. */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    /**
     * A new rule instance runs around every test, so each test starts with freshly started backend
     * data and stops Koin afterwards.
     */
    @get:Rule
    val backend = Backend()
    /**
     * A getter, so every read goes through the rule's server rather than a value captured at
     * construction.
     */
    private val server get() = backend.server

    @Test
    fun opensAfterSignIn_showsTheAccountsCarsBannersAndUnreadCount_andItsMenusNavigate() {
        // One document stored for svocId 100001 before sign-in is what makes the dashboard's
        // document tile read "01" further down.
        val document = com.google.gson.JsonObject()
        listOf("_id" to "doc-1", "svocId" to "100001", "image_name" to "RC", "title" to "RC front").forEach { document.addProperty(it.first, it.second) }
        server.store.list("documents").add(document)
        // Signs in as the account whose svocId matches the seeded document; the sign-in helper
        // fails the test unless the login screens hand over to the dashboard activity.
        val dashboard = signInToDashboard(server, "9800000001", "100001")
        val navController = dashboard.navHost.navController
        assertEquals(R.id.fragment_dashboard, navController.currentDestination!!.id)
        val home = dashboard.navHost.childFragmentManager.primaryNavigationFragment as DashBoardFragment
        val binding = home.binding!!
        // The cars tile shows a two-digit count; "02" matches the two cars that the car selector
        // lists for this same account in the next test.
        assertEquals("02", binding.valueThree.text.toString())
        // Banners, unread count and document count are filled in after replies arrive, so each is
        // polled; the pager's adapter count is zero until the banner reply is applied.
        await("the banners") { (binding.bannerPager.adapter?.count ?: 0) > 0 }
        assertEquals(listOf("https://cdn.example/banners/winter-checkup.jpg"), home.dashboardViewModel.homeBannerList.map { it.banner })
        // The unread count "2" is also the notification count the side menu's adapter is checked
        // for below, so both screens read the same figure.
        await("the unread count") { binding.captionOne.text.toString() == "2" }
        assertEquals(View.VISIBLE, binding.captionOne.visibility)
        await("the document count") { binding.valueSix.text.toString() == "01" }
        assertEquals("Document", binding.labelThree.text.toString())

        // bottom bar "more" opens the side menu with the signed-in customer
        var opening = false
        // Any drawer state change sets the flag, so the check passes whether the drawer is still
        // animating or is already fully visible when asserted.
        dashboard.drawerLayout!!.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerStateChanged(newState: Int) { opening = true }
        })
        // Selecting the menu item does not navigate; it opens the end-side drawer and adds the
        // side menu fragment that is fetched by tag on the next lines.
        dashboard.binding!!.bottomNavigation.selectedItemId = R.id.dash_menu
        assertTrue(opening || dashboard.drawerLayout!!.isDrawerVisible(GravityCompat.END))
        val side = dashboard.supportFragmentManager.findFragmentByTag("Notification") as SideNavigationFragment
        // The header's first text is the signed-in customer's name as stored for this account.
        assertEquals("Asha Rao", side.binding!!.firstText.text.toString())
        assertEquals(2, side.adapter!!.notificationCount)

        // side menu: Loyalty > Rewards Dashboard (an enrolled customer)
        val loyalty = side.menuTitles.indexOf("Loyalty")
        // Calls the click listener directly with a null child view, the group index looked up by
        // title and child position 0, so the group's expansion state in the list does not matter.
        SideNavigationItemClickListener(side).onChildClick(side.binding!!.expandableList, null, loyalty, 0, 0)
        assertEquals(R.id.loyaltyDashboard, navController.currentDestination!!.id)

        // back home, the cars tile opens my cars
        navController.popBackStack()
        // The home fragment is looked up again after popping back rather than reusing home, so the
        // tap reaches whichever instance and binding are current.
        val again = dashboard.navHost.childFragmentManager.primaryNavigationFragment as DashBoardFragment
        again.binding!!.infoLayout.performClick()
        assertEquals(R.id.myCarListFragment, navController.currentDestination!!.id)
    }

    /**
     * Measures with 0 specs, meaning UNSPECIFIED mode and size 0, then lays out in a 1000 by 1000
     * box. Without a layout pass, Robolectric leaves the RecyclerView with no attached rows and
     * childCount stays 0.
     */
    private fun RecyclerView.laidOut(): RecyclerView {
        measure(0, 0)
        layout(0, 0, 1000, 1000)
        return this
    }

    @Test
    fun theCarSelectorsPickTheCarTheNextScreenOpensFor_andTheInsuranceMenuOpensClaimProcessAndSupport() {
        val dashboard = signInToDashboard(server, "9800000001", "100001")
        val navController = dashboard.navHost.navController
        dashboard.binding!!.bottomNavigation.selectedItemId = R.id.dash_menu
        val side = dashboard.supportFragmentManager.findFragmentByTag("Notification") as SideNavigationFragment
        val menu = SideNavigationItemClickListener(side)

        // Service > Service History: two cars, so the car selector lists them; the second one opens its history
        menu.onChildClick(side.binding!!.expandableList, null, side.menuTitles.indexOf("Service"), 2, 0)
        // The selector sheet is added by a posted fragment transaction; idling the looper commits
        // it so that single() finds exactly one, and single() throws on none or several.
        ShadowLooper.idleMainLooper()
        val selector = side.childFragmentManager.fragments.filterIsInstance<CarSelectBottomSheet>().single()
        val cars = selector.requireView().findViewById<RecyclerView>(R.id.container).laidOut()
        assertEquals(2, cars.childCount)
        val second = cars.getChildAt(1).findViewById<RadioButton>(R.id.radioButton)
        // Rows label each car with some text followed by " - " and the registration, so endsWith
        // identifies which car is in the second row.
        assertTrue(second.text.toString().endsWith(" - KA05CD5678"))
        second.performClick()
        // Picking the second row starts ServiceHistoryActivity with that row's index as "pos"; the
        // -1 default makes a missing extra fail the check instead of passing as 0.
        val history = Shadows.shadowOf(dashboard).nextStartedActivity
        assertEquals(ServiceHistoryActivity::class.java.name, history.component!!.className)
        assertEquals(1, history.getIntExtra("pos", -1))

        // Insurance > Customer Support lists the support number
        menu.onChildClick(side.binding!!.expandableList, null, side.menuTitles.indexOf("Insurance"), 6, 0)
        ShadowLooper.idleMainLooper()
        val support = side.childFragmentManager.fragments.filterIsInstance<CustomerSupportDialog>().single()
        val numbers = support.requireView().findViewById<RecyclerView>(R.id.recyclerView).laidOut()
        assertEquals(1, numbers.adapter!!.itemCount)
        // Dismissed so that later single() lookups among the side menu's child fragments are not
        // disturbed by this dialog.
        support.dismiss()

        // Insurance > Know About Claim Process; its close button goes back
        menu.onChildClick(side.binding!!.expandableList, null, side.menuTitles.indexOf("Insurance"), 4, 0)
        // This entry navigates synchronously, so the destination is already the claim screen
        // before the looper is idled; the idle then lets its view exist for the close-button
        // lookup.
        assertEquals(R.id.claimProcessFragment, navController.currentDestination!!.id)
        ShadowLooper.idleMainLooper()
        val claim = dashboard.navHost.childFragmentManager.primaryNavigationFragment as ClaimProcessFragment
        claim.requireView().findViewById<View>(R.id.closeButton).performClick()
        // The close button pops back to the home destination rather than to the side menu.
        assertEquals(R.id.fragment_dashboard, navController.currentDestination!!.id)

        // bottom bar assist: the assist car selector; the second car opens the assistant for it
        val preferences = org.koin.core.context.GlobalContext.get().get<app.listeners.AppPreferences>()
        // The assist button shows its car selector only once the assistant's session key is
        // stored, so the test waits for the key; the end of this test covers the branch without
        // it.
        await("the assistant's session key") { !preferences.xaneAuth.isNullOrEmpty() }
        dashboard.binding!!.bottomNavigation.selectedItemId = R.id.dash_assist
        ShadowLooper.idleMainLooper()
        val assistSelector = dashboard.supportFragmentManager.fragments.filterIsInstance<CarSelectAssistBottomSheet>().single()
        val assistCars = assistSelector.requireView().findViewById<RecyclerView>(R.id.itemList).laidOut()
        // The assist list's label holds only the separator and registration, without a leading
        // name, unlike the service selector's radio text.
        assertEquals(" - KA05CD5678", assistCars.getChildAt(1).findViewById<TextView>(R.id.tvlabelReg).text.toString())
        assistCars.getChildAt(1).performClick()
        assertEquals(R.id.assistDashBoardFragment, navController.currentDestination!!.id)
        // The assist destination receives the chosen row's index, 1, as its "pos" argument.
        assertEquals(1, navController.currentBackStackEntry!!.arguments!!.getInt("pos"))

        // without the assistant's session key the assist button only asks to try again later
        dashboard.binding!!.bottomNavigation.selectedItemId = R.id.fragment_dashboard
        // Overwrites the stored key with an empty string; commit writes synchronously, so the next
        // tap already sees it empty.
        preferences.crmPreferences.edit().putString(preferences.xaneAuthKey, "").commit()
        dashboard.binding!!.bottomNavigation.selectedItemId = R.id.dash_assist
        ShadowLooper.idleMainLooper()
        val alert = dashboard.supportFragmentManager.fragments.filterIsInstance<app.popup.AlertDialogFragment2>().single()
        // The alert's layout is data-bound, so its message is read through the binding's subtitle
        // view and compared with the app's retry string.
        assertEquals(dashboard.getString(R.string.Please_try_again_after_some_time),
            androidx.databinding.DataBindingUtil.getBinding<app.databinding.TextTripleBinding>(alert.requireView())!!.subtitleView.text.toString())
    }

    /** Taps [entry] of the side menu group [group], in the expanded group as a tap on the list does. */
    private fun tapSideMenu(side: SideNavigationFragment, group: String, entry: String) {
        // Unlike the direct listener calls above, this goes through the ExpandableListView itself.
        // The group is expanded so its children get flat positions. The packed child position is
        // converted to the flat position that performItemClick takes.
        val list = side.binding!!.expandableList
        val groupPosition = side.menuTitles.indexOf(group)
        list.expandGroup(groupPosition)
        // The child index is looked up by entry title in the menu map; the !! throws if the group
        // title is absent, and an unknown entry gives index -1.
        val childPosition = side.buildChildMenu()[group]!!.indexOf(entry)
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(groupPosition, childPosition)), 0)
        // Lets the navigation and fragment transactions posted by the click run before the caller
        // checks the result.
        ShadowLooper.idleMainLooper()
    }

    /** The screen the car details host inside CarDetailsFragmentMain shows. */
    private fun carDetailsScreen(dashboard: com.ixsator.rewards.activity.CarDashBoardActivity): androidx.fragment.app.Fragment? {
        // The screen sits two hosts deep: the dashboard's host shows CarDetailsFragmentMain, whose
        // own nav_host_car_details hosts the screen. Each step returns null instead of throwing
        // while it is not ready, so await can keep polling.
        val main = dashboard.navHost.childFragmentManager.primaryNavigationFragment as? CarDetailsFragmentMain ?: return null
        val inner = main.childFragmentManager.findFragmentById(R.id.nav_host_car_details) as? androidx.navigation.fragment.NavHostFragment ?: return null
        return inner.childFragmentManager.primaryNavigationFragment
    }

    @Test
    fun theSideMenusAlertsAndTipsOpenTheirScreens_andItsSosIconAsksForTheLocation() {
        // Writes the stored account and cars directly and then builds the dashboard, skipping the
        // login screens; the contents come from the backend's store for svocId 100001.
        storeSignedIn(server, "100001")
        val dashboard = Robolectric.buildActivity(com.ixsator.rewards.activity.CarDashBoardActivity::class.java).setup().get()
        val navController = dashboard.navHost.navController
        dashboard.binding!!.bottomNavigation.selectedItemId = R.id.dash_menu
        val side = dashboard.supportFragmentManager.findFragmentByTag("Notification") as SideNavigationFragment

        // The alerts entry lands on the car-details host destination; the inner screen is then
        // awaited, since it appears only after the inner host has built its view.
        tapSideMenu(side, "Service", "Alerts & Indicators")
        assertEquals(R.id.carDetailsFragmentMain, navController.currentDestination!!.id)
        await("alerts & indicators") { (carDetailsScreen(dashboard) as? AlertsAndIndicatorMain)?.view != null }
        // Back from the inner screen pops the dashboard's host straight back to home.
        dashboard.onBackPressed()
        assertEquals(R.id.fragment_dashboard, navController.currentDestination!!.id)

        // The menu item is selected again so that the side menu is open for the next tap.
        dashboard.binding!!.bottomNavigation.selectedItemId = R.id.dash_menu
        tapSideMenu(side, "Service", "Tips & Tricks")
        await("tips & tricks") { (carDetailsScreen(dashboard) as? CardDetailsFragmentTipsTricks)?.view != null }
        dashboard.onBackPressed()

        // SOS: the dashboard's location request, which asks for the location first
        dashboard.binding!!.bottomNavigation.selectedItemId = R.id.dash_menu
        // The side menu's image is the SOS icon; before anything else, the dashboard requests
        // location permission.
        side.binding!!.imageView.performClick()
        val asked = Shadows.shadowOf(dashboard).lastRequestedPermission
        // Coarse is requested before fine, and the list comparison depends on that order; the
        // request code is 2.
        assertEquals(listOf(android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION), asked.requestedPermissions.toList())
        assertEquals(2, asked.requestCode)
    }

    @Test
    fun theSosConfirmAfterTheLocationSettingsResult_sendsTheLastFixToTheCustomersContacts() {
        storeSignedIn(server, "100001")
        val dashboard = Robolectric.buildActivity(com.ixsator.rewards.activity.CarDashBoardActivity::class.java).setup().get()
        // The profile's emergency contact card stores the customer's contacts, which the confirm counts.
        dashboard.navHost.navController.navigate(R.id.action_profile)
        lateinit var profile: com.ixsator.rewards.fragment.profile.ProfileViewFragment
        // The also block stores the found fragment in profile only once it is the primary
        // fragment, and the wait ends when its view exists.
        await("the profile") { (dashboard.navHost.childFragmentManager.primaryNavigationFragment as? com.ixsator.rewards.fragment.profile.ProfileViewFragment)?.also { profile = it }?.view != null }
        // Tapping the emergency contact card stores the customer's contacts; the wait below
        // expects exactly one, which is the count the SOS confirm reports.
        profile.binding!!.bottomCard.performClick()
        val preferences = org.koin.core.context.GlobalContext.get().get<app.listeners.AppPreferences>()
        await("the stored contacts") { preferences.emergencyContacts.size == 1 }
        // A fix from the fused provider, and the location settings' resolution returning OK.
        val fix = android.location.Location("fused").apply { latitude = 12.9716; longitude = 77.5946 }
        // Feeds the location straight into the tracker's callback as a provider result would, so
        // the dashboard holds a last known location before the settings result arrives.
        dashboard.getLocationTracker()!!.locationCallback.onLocationResult(com.google.android.gms.location.LocationResult.create(listOf(fix)))
        // Delivers request code 1 with RESULT_OK, the location settings' resolution result, after
        // which the dashboard shows its confirm sheet tagged "dialog".
        Shadows.shadowOf(dashboard).callOnActivityResult(1, android.app.Activity.RESULT_OK, null)
        ShadowLooper.idleMainLooper()
        val confirm = dashboard.supportFragmentManager.findFragmentByTag("dialog") as app.popup.ConfirmBottomSheet
        assertEquals("SOS", confirm.place)
        // The confirm sheet's btnSignOut id serves as its YES button here.
        confirm.dialog!!.findViewById<View>(R.id.btnSignOut).performClick() // YES
        await("the stored SOS") { server.store.list("sos_alerts").size() == 1 }
        val sos = server.store.list("sos_alerts")[0].asJsonObject
        // The stored alert carries the svoc id, the exact coordinates as strings and sent_to "1",
        // the number of stored contacts.
        assertEquals(listOf("100001", "12.9716", "77.5946", "1"), listOf("svoc_id", "latitude", "longitude", "sent_to").map { sos.get(it).asString })
    }
}

package com.ixsator.rewards.fragment.fuelLocator

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import addcar.SideNavigationItemClickListener
import app.databinding.CustomerDetailsFormBinding
import app.databinding.ImageTextBinding
import app.databinding.StationDetailsBinding
import app.popup.IoclFormDialog
import app.listeners.AppPreferences
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.gson.Gson
import com.ixsator.rewards.R
import com.ixsator.rewards.activity.CarDashBoardActivity
import com.ixsator.rewards.activity.FuelLocatorActivity
import com.ixsator.rewards.data_model.LoginModel
import com.ixsator.rewards.data_model.VehicleDetailsResultModel
import com.ixsator.rewards.fragment.SideNavigationFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import com.ixsator.rewards.fragment.dashboard.storeSignedIn
import com.ixsator.rewards.fragment.dashboard.Backend
import com.ixsator.rewards.fragment.dashboard.await
import com.ixsator.rewards.fragment.dashboard.navHost

/**
 * Job 12: the fuel locator lists the stations around a searched place that sell the fuel of the customer's cars (the last car is a CNG one);
 * the fuel partner's programme: joining it, a member's points history and its helpdesk.
 */
@RunWith(RobolectricTestRunner::class)
class FuelLocatorTest {
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server

    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        storeSignedIn(server, "100001")
    }

    @Test
    fun listsTheCngStationsAroundAPickedPlace_afterTheServerRefusedASearchWithoutOne() {
        val controller = Robolectric.buildActivity(FuelLocatorActivity::class.java).create().start()
        val activity = controller.get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container) as FuelListingFragment
        val view = fragment.requireView()
        val footer = view.findViewById<TextView>(R.id.total_stations_found)
        // No location yet: the server refuses both searches of the start (onViewCreated, onResume) and nothing is listed.
        val refusal = "0 Fuel Station Near You"
        var refusals = if (footer.text.toString() == refusal) 1 else 0
        footer.doAfterTextChanged { if (it.toString() == refusal) refusals++ }
        controller.postCreate(null).resume().visible()
        await("the two refusals") { refusals == 2 }
        // The answer to the location prompt (asked once the location client connects) reaches the screen:
        // a refusal that wants a reason is told one.
        fragment.startLocationUpdates()
        Shadows.shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION", true)
        val asked = Shadows.shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { android.content.pm.PackageManager.PERMISSION_DENIED })
        assertEquals("Unable to fetch location without accepting the permission.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // With GPS off the settings dialog is asked for; its answer reaches the screen, which tells why a decline stops it.
        val resolution = android.app.PendingIntent.getActivity(activity, 0, android.content.Intent(), android.app.PendingIntent.FLAG_IMMUTABLE)
        fragment.onResult(com.google.android.gms.location.LocationSettingsResult(com.google.android.gms.common.api.Status(com.google.android.gms.location.LocationSettingsStatusCodes.RESOLUTION_REQUIRED, null, resolution), null))
        val toasts = org.robolectric.shadows.ShadowToast.shownToastCount()
        Shadows.shadowOf(activity).callOnActivityResult(Shadows.shadowOf(activity).lastIntentSenderRequest.requestCode, Activity.RESULT_CANCELED, null)
        assertEquals(toasts + 1, org.robolectric.shadows.ShadowToast.shownToastCount())
        assertEquals("Unable to fetch location without accepting the permission.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // A failed place search whose status has no message leaves the screen as it was.
        view.findViewById<View>(R.id.search_station).performClick()
        val failed = Shadows.shadowOf(activity).nextStartedActivityForResult
        Shadows.shadowOf(activity).receiveResult(failed.intent, com.google.android.libraries.places.widget.AutocompleteActivity.RESULT_ERROR,
            android.content.Intent().putExtra("places/status", com.google.android.gms.common.api.Status(com.google.android.gms.common.api.CommonStatusCodes.NETWORK_ERROR)))
        assertEquals(refusal, footer.text.toString())

        view.findViewById<View>(R.id.search_station).performClick()
        val search = Shadows.shadowOf(activity).nextStartedActivityForResult
        val place = Place.builder().setName("Domlur").setLatLng(LatLng(12.955, 77.635)).build()
        Shadows.shadowOf(activity).receiveResult(search.intent, Activity.RESULT_OK, Autocomplete.createResultIntent(place))

        val list = view.findViewById<RecyclerView>(R.id.recyclerViewStationList)
        await("the stations") { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals("2 Fuel Stations Near You", footer.text.toString())
        assertEquals(2, list.adapter!!.itemCount)

        // A station's two service icons each name their own service.
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        val row = (0 until list.childCount).map { DataBindingUtil.getBinding<StationDetailsBinding>(list.getChildAt(it))!! }
            .first { it.badgeImage.visibility == View.VISIBLE }
        val tooltip = { (Shadows.shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as TextView).text.toString() }
        row.badgeImage.performClick()
        assertEquals("Washroom", tooltip())
        row.arrowImage.performClick()
        assertEquals("Restaurant", tooltip())
    }

    /** The dashboard, opened on the fuel partner screen that [action] leads to. */
    private fun open(action: Int): Pair<CarDashBoardActivity, androidx.fragment.app.Fragment> {
        val dashboard = Robolectric.buildActivity(CarDashBoardActivity::class.java).setup().get()
        Navigation.findNavController(dashboard, R.id.nav_host_fragment_dashboard).navigate(action)
        await("the screen") { dashboard.navHost.childFragmentManager.primaryNavigationFragment?.view != null }
        return dashboard to dashboard.navHost.childFragmentManager.primaryNavigationFragment!!
    }

    private fun member(mobile: String) = server.store.list("iocl", "members").map { it.asJsonObject }
        .firstOrNull { it.get("MobileNo").asString == mobile }

    @Test
    fun joinNowRegistersTheCustomerWithConsent_andWelcomesTheNewMemberOnToTheFuelListing() {
        // Vikram is not a member yet.
        val customer = server.store.customer("100002")
        GlobalContext.get().get<AppPreferences>().saveLoginModel(Gson().fromJson(customer, LoginModel::class.java))
        val (dashboard, join) = open(R.id.action_nav_to_ioclJoinFragment)
        val nav = Navigation.findNavController(dashboard, R.id.nav_host_fragment_dashboard)
        join.requireView().findViewById<View>(R.id.navigation_button).performClick()
        await("the registration") { (dashboard.navHost.childFragmentManager.primaryNavigationFragment as? IoclPartnerRegistrationFragment)?.view != null }
        val registration = dashboard.navHost.childFragmentManager.primaryNavigationFragment!!
        // The form comes filled from the account; the customer picks a gender and submits.
        val form = DataBindingUtil.getBinding<CustomerDetailsFormBinding>(registration.requireView())!!
        await("the filled form") { form.mboundView1.text.toString() == "Vikram" }
        val genders = form.tvGender.adapter!!
        assertEquals(listOf("Male", "Female"), (0 until genders.count).map { genders.getItem(it) })
        // Typing narrows the offer to the matching gender, which the customer picks from the drop-down
        // (Robolectric's window never counts as shown, so the drop-down that the filter opens on a device is opened here).
        form.tvGender.requestFocus()
        form.tvGender.setText("Ma")
        await("the offered gender") { genders.count == 1 && genders.getItem(0) == "Male" }
        form.tvGender.showDropDown()
        val offered = Shadows.shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as android.widget.ListView
        offered.performItemClick(null, 0, 0)
        assertEquals("Male", form.tvGender.text.toString())
        form.btnSubmit.performClick()

        await("the new member") { member("9800000002") != null }
        val member = member("9800000002")!!
        assertEquals(listOf("Vikram", "Singh", "Male", "Y"), listOf("FirstName", "LastName", "Gender", "CustomerConsent").map { member.get(it).asString })
        lateinit var welcome: IoclFormDialog
        await("the welcome") { (registration.childFragmentManager.findFragmentByTag("dialog") as? IoclFormDialog)?.also { welcome = it }?.view != null }
        assertEquals("Congrats! Welcome to the family of IndianOil XTRAREWARDS", DataBindingUtil.getBinding<ImageTextBinding>(welcome.requireView())!!.textView.text.toString())
        DataBindingUtil.getBinding<ImageTextBinding>(welcome.requireView())!!.imageView.performClick()
        await("the fuel listing") { nav.currentDestination?.id == R.id.fuelListingFragment }
    }

    @Test
    fun theDashboardFetchesAMembersMinimumSpend_andTheSideMenuOpensTheirPointsHistory() {
        val dashboard = Robolectric.buildActivity(CarDashBoardActivity::class.java).setup().get()
        val preferences = GlobalContext.get().get<AppPreferences>()
        await("the stored minimum spend") { preferences.ioclMinimumSpent?.data?.memberNumber == "IO-55001" }
        val side = dashboard.supportFragmentManager.findFragmentByTag("Notification") as SideNavigationFragment
        // Fuel Section > IOCL XR Partnership: a member goes to their points history, not to the join page.
        SideNavigationItemClickListener(side).onChildClick(side.binding!!.expandableList, null, side.menuTitles.indexOf("Fuel Section"), 1, 0)
        assertEquals(R.id.ioclPointsHistoryFragment, dashboard.navHost.navController.currentDestination!!.id)
        // a full-screen flow: the dashboard hides its bottom bar there
        org.robolectric.shadows.ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertEquals(View.GONE, dashboard.binding!!.bottomNavigation.visibility)
    }

    @Test
    fun aMembersPointsHistoryListsTheirFuelTransactions() {
        val (_, history) = open(R.id.action_nav_to_ioclPointsHistoryFragment)
        val list = history.requireView().findViewById<RecyclerView>(R.id.recycler_iocl_points_History)
        await("the transactions") { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(4, list.adapter!!.itemCount)
    }

    @Test
    fun theHelpdeskCallsAndMailsItsShownContacts_andBackLeavesIt() {
        val (dashboard, support) = open(R.id.action_nav_customer_support_iocl)
        val panel = (support as CustomerSupportIOCLFragment).binding!!
        val app = Shadows.shadowOf(RuntimeEnvironment.getApplication())
        // Without the call permission the call icon asks for it; with it, the icon dials the shown number.
        panel.secondImage.performClick()
        assertEquals(listOf("android.permission.CALL_PHONE"), Shadows.shadowOf(dashboard).lastRequestedPermission.requestedPermissions.toList())
        app.grantPermissions("android.permission.CALL_PHONE")
        panel.secondImage.performClick()
        assertEquals("tel:1800-555-0100", Shadows.shadowOf(dashboard).nextStartedActivity.dataString)
        panel.imageView.performClick()
        val mail = Shadows.shadowOf(dashboard).nextStartedActivity.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertEquals(listOf(panel.messageText.text.toString()), mail.getStringArrayExtra(android.content.Intent.EXTRA_EMAIL)!!.toList())
        assertEquals("support@mail.example", panel.messageText.text.toString())
        panel.button.performClick()
        assertEquals(R.id.fragment_dashboard, Navigation.findNavController(dashboard, R.id.nav_host_fragment_dashboard).currentDestination?.id)
    }
}

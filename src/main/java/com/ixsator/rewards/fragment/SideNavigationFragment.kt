/*
 * Runs the dashboard's side drawer in a fixed order. onCreateView inflates the layout and keeps
 * its binding. onViewCreated builds the grouped menu adapter and attaches the click listeners and
 * the count callback. refreshMenu then fills the header from stored login and profile data. Menu
 * taps open a car picker whose nested handlers react to the chosen car: most navigate or start an
 * activity with the car's position and then dismiss the sheet. The insurance handlers first select
 * the car in the activity-scoped InsuranceViewModel, start a policy or claim load, and navigate
 * from its callbacks using selectedPosition.
 */
package com.ixsator.rewards.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.Navigation
import adapter.GroupMenuAdapter
import addcar.NavSelectionListener
import addcar.SideNavigationItemClickListener
import app.databinding.ExpandableListBinding
import app.databinding.ProfileBindingImpl
import app.listeners.AppPreferences
import app.listeners.ClaimsNavAction
import app.listeners.InsuranceNavAction
import app.listeners.PoliciesNavAction
import app.listeners2.ClickDispatcher3
import app.listeners2.ClickRouter
import app.rewards.callbacks.DashboardViewModel
import app.rewards.callbacks.InsuranceViewModel
import app.vehicle.BookServiceAction
import app.vehicle.CarSelectBottomSheet
import app.vehicle.ServiceTrackingNavAction
import com.bumptech.glide.Glide
import com.ixsator.rewards.R
import com.ixsator.rewards.activity.DealerLocatorActivity
import com.ixsator.rewards.activity.ServiceHistoryActivity
import com.ixsator.rewards.activity.ServicePaymentHistoryActivity
import com.ixsator.rewards.data_model.IoclMinimumSpentResponse
import com.ixsator.rewards.data_model.MyClaimsModel
import com.ixsator.rewards.data_model.MyPolicyModel
import com.ixsator.rewards.data_model.VehicleDetailsResultModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * The dashboard's side menu (drawer, tag "Notification" in activity_car_dash_board; layout
 * fragment_side_navigation, bound by [ProfileBindingImpl]: profile image, name, "view profile",
 * SOS icon and the expandable menu).
 *
 * The header shows the signed-in customer and opens the profile (ClickDispatcher3 case 5); the SOS
 * icon runs the dashboard's location request (ClickRouter case 7). The menu groups are
 * [menuTitles], their entries come from [buildChildMenu], and a tap is handled by
 * [SideNavigationItemClickListener], which reads [getServiceState] (the dashboard view model shared
 * with the activity), [getVehicleViewModel] (insurance look-ups), [minimumSpentResponse] and
 * [memberType]. [adapter] carries the unread notification count (NavSelectionListener,
 * NotificationCountHandler). The nested handlers are the car-picker and insurance callbacks the
 * menu entries hand out.
 */
class SideNavigationFragment : Fragment() {

    /**
     * Set in onCreateView. onViewCreated and refreshMenu return early while it is null, so calls
     * made before the view exists do nothing.
     */
    var binding: ExpandableListBinding? = null

    /**
     * Created in onViewCreated. Until then refreshMenu's notifyDataSetChanged is skipped by the
     * null check.
     */
    var adapter: GroupMenuAdapter? = null

    /**
     * Koin resolves the preferences on first access, not at construction.
     */
    val appPreferences: AppPreferences by inject()

    /** Dashboard state shared with CarDashBoardActivity (vehicles, loyalty, booking selection). */
    val viewModel: DashboardViewModel by lazy {
        // Scoped to the activity, so this is the same instance CarDashBoardActivity uses. Because
        // the delegate is lazy, the first access must happen while the fragment is attached, or
        // requireActivity throws.
        getViewModel<DashboardViewModel>(ownerProducer = { requireActivity() as ViewModelStoreOwner })
    }

    /**
     * Also activity-scoped: the selection made by the insurance handlers is what selectedPosition
     * reads later from this same instance.
     */
    private val insuranceViewModel: InsuranceViewModel by lazy {
        getViewModel<InsuranceViewModel>(ownerProducer = { requireActivity() as ViewModelStoreOwner })
    }

    /** The group headers of the menu, in display order. */
    val menuTitles: List<String> =
        listOf("Service", "Insurance", "Loyalty", "Search Parking", "Fuel Section", "Others")

    /** Last stored IOCL minimum-spend answer; a member number means the user joined IOCL XR. */
    val minimumSpentResponse: IoclMinimumSpentResponse?
        get() = appPreferences.ioclMinimumSpent

    /** "Loyalty" for an enrolled loyalty customer, otherwise "Non-Loyalty". */
    val memberType: String
        get() = if (appPreferences.loyaltyCustomer != null) "Loyalty" else "Non-Loyalty"

    /**
     * Gives the listener classes the shared dashboard view model.
     */
    fun getServiceState(): DashboardViewModel = viewModel

    /**
     * Gives the menu listener and the insurance handlers the activity's InsuranceViewModel.
     */
    fun getVehicleViewModel(): InsuranceViewModel = insuranceViewModel

    /** The entries of each group, keyed by the group title. */
    fun buildChildMenu(): HashMap<String, List<String>> {
        // Builds a new map on each call. The keys are exactly the strings in menuTitles. Some
        // entries appear in more than one group; "Dealer Locator", for example, is item 4 under
        // Service and item 5 under Insurance.
        val menu = HashMap<String, List<String>>()
        menu["Service"] = listOf(
            "Book A Service", "Track Service", "Service History", "Payment History",
            "Dealer Locator", "Cost Calculator", "Alerts & Indicators", "Tips & Tricks", "QR Scanner"
        )
        menu["Insurance"] = listOf(
            "Insurance Dashboard", "My Policies", "My Claims", "Compare Plans",
            "Know About Claim Process", "Dealer Locator", "Customer Support"
        )
        menu["Loyalty"] = listOf(
            "Rewards Dashboard", "Transaction History", "Badges & Offers", "My Benefits",
            "Refer a friend", "FAQs", "Customer Support", "Terms & Conditions"
        )
        menu["Search Parking"] = listOf("Find Parking", "My Booking", "FAQs")
        menu["Fuel Section"] =
            listOf("Fuel Station", "IOCL XR Partnership", "IOCL Helpdesk", "Terms & Conditions")
        menu["Others"] = listOf("FAQ", "Customer & Support", "Privacy Policy", "Terms & Conditions")
        return menu
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_side_navigation, container, false)
        // The binding wraps the view just inflated and is kept as ExpandableListBinding for the
        // later lookups.
        binding = ProfileBindingImpl(null, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Takes a local copy so the rest of the method works with a non-null binding.
        val binding = binding ?: return
        // A new adapter is built for every new view, so menu state does not carry over from a
        // previous view.
        adapter = GroupMenuAdapter(menuTitles, buildChildMenu())
        binding.expandableList.setAdapter(adapter)
        binding.expandableList.setOnChildClickListener(SideNavigationItemClickListener(this))
        // The name text and the profile image share the same action, so either tap opens the
        // profile.
        binding.secondText.setOnClickListener(ClickDispatcher3(5, this))
        binding.profileImage.setOnClickListener(ClickDispatcher3(5, this))
        binding.imageView.setOnClickListener(ClickRouter(7, this))
        // The handler is replaced whenever the view is recreated, so count updates reach the
        // current fragment instance.
        viewModel.onCountChanged = NavSelectionListener(this)
        // Fills the header right away rather than waiting for the drawer to close once.
        refreshMenu()
    }

    /** Shows the current customer in the header and redraws the menu (called when the drawer closes). */
    fun refreshMenu() {
        val binding = binding ?: return
        // Without a stored login the name field is set to "", which clears any text from an
        // earlier customer.
        val login = appPreferences.loginModel
        binding.firstText.text = login?.CUST_NAME ?: ""
        val picture = appPreferences.profilePreferences.getString(appPreferences.profilePicKey, null)
        // Glide is called only when a picture is stored. A null or empty value leaves the image
        // view as it is, and Glide.with(view) ties the request to that view's lifecycle.
        if (!picture.isNullOrEmpty()) {
            Glide.with(binding.profileImage).load(picture).into(binding.profileImage)
        }
        // Redraws the groups so changed state, such as the unread count, is shown.
        adapter?.notifyDataSetChanged()
    }

    companion object {
        /**
         * The fallback used by selectedPosition when no car can be matched.
         */
        const val defaultPosition = 0
    }

    /** Picked car -> dealer locator for it; the result comes back to this fragment (code 1). */
    class OpenDealerLocatorHandler(
        private val fragment: SideNavigationFragment,
        private val sheet: CarSelectBottomSheet
    ) : (VehicleDetailsResultModel, Int) -> Unit {
        override fun invoke(vehicle: VehicleDetailsResultModel, position: Int) {
            // If the fragment is detached, no activity starts, but the sheet is still dismissed
            // below.
            fragment.activity?.let {
                val intent = Intent(it, DealerLocatorActivity::class.java)
                intent.putExtra("pos", position)
                intent.putExtra("screen_name", "dealer locator")
                // Starting the activity through the fragment with request code 1 sends the result
                // to this fragment rather than to the activity.
                it.startActivityFromFragment(fragment, intent, 1)
            }
            sheet.dismiss()
        }
    }

    /** Picked car -> service type selection of the booking flow. */
    class OpenServiceTypeHandler(private val sheet: CarSelectBottomSheet) :
        (VehicleDetailsResultModel, Int) -> Unit {
        override fun invoke(vehicle: VehicleDetailsResultModel, position: Int) {
            sheet.activity?.let {
                // Looks up the dashboard's nav host from the sheet's activity and passes the
                // picked position together with the fixed arguments to the booking action.
                Navigation.findNavController(it, R.id.nav_host_fragment_dashboard)
                    .navigate(BookServiceAction(position, null, "Select Service Type", 20000))
            }
            sheet.dismiss()
        }
    }

    /** Picked car -> service tracking. */
    class NavigateToServiceTypeHandler(private val sheet: CarSelectBottomSheet) :
        (VehicleDetailsResultModel, Int) -> Unit {
        override fun invoke(vehicle: VehicleDetailsResultModel, position: Int) {
            sheet.activity?.let {
                Navigation.findNavController(it, R.id.nav_host_fragment_dashboard)
                    .navigate(ServiceTrackingNavAction(position))
            }
            sheet.dismiss()
        }
    }

    /** Picked car -> service history; the result comes back to this fragment (code 2). */
    class OpenServiceHistoryHandler(
        private val fragment: SideNavigationFragment,
        private val sheet: CarSelectBottomSheet
    ) : (VehicleDetailsResultModel, Int) -> Unit {
        override fun invoke(vehicle: VehicleDetailsResultModel, position: Int) {
            fragment.activity?.let {
                val intent = Intent(it, ServiceHistoryActivity::class.java)
                intent.putExtra("pos", position)
                it.startActivityFromFragment(fragment, intent, 2)
            }
            sheet.dismiss()
        }
    }

    /** Picked car -> payment history. */
    class OpenPaymentHistoryHandler(private val sheet: CarSelectBottomSheet) :
        (VehicleDetailsResultModel, Int) -> Unit {
        override fun invoke(vehicle: VehicleDetailsResultModel, position: Int) {
            sheet.activity?.let {
                val intent = Intent(it, ServicePaymentHistoryActivity::class.java)
                intent.putExtra("pos", position)
                // Started from the sheet with no request code, so no result comes back.
                sheet.startActivity(intent)
            }
            sheet.dismiss()
        }
    }

    /** Picked car -> its policies are loaded; the result handlers navigate. */
    class FetchServiceHandler(
        private val fragment: SideNavigationFragment,
        private val sheet: CarSelectBottomSheet
    ) : (VehicleDetailsResultModel, Int) -> Unit {
        override fun invoke(vehicle: VehicleDetailsResultModel, position: Int) {
            val viewModel = fragment.getVehicleViewModel()
            // The car is selected before the load starts, so the result handlers can derive its
            // position through selectedPosition instead of being given it.
            viewModel.selectVehicle(position)
            viewModel.loadMyPolicies(NavigateToHomeOnList(fragment), NavigateToHomeOnString(fragment))
            // The sheet is dismissed as soon as the load has been started, without waiting for
            // either callback.
            sheet.dismiss()
        }
    }

    /** Picked car -> its claims are loaded; the result handlers navigate. */
    class FetchServiceHandlerAlt(
        private val fragment: SideNavigationFragment,
        private val sheet: CarSelectBottomSheet
    ) : (VehicleDetailsResultModel, Int) -> Unit {
        override fun invoke(vehicle: VehicleDetailsResultModel, position: Int) {
            val viewModel = fragment.getVehicleViewModel()
            viewModel.selectVehicle(position)
            // Same order as FetchServiceHandler: select the car first, then load claims with the
            // two navigation callbacks.
            viewModel.loadMyClaims(NavigateToServiceOnList(fragment), NavigateToServiceOnString(fragment))
            sheet.dismiss()
        }
    }

    /** Policies found -> My Policies for the selected car. */
    class NavigateToHomeOnList(private val fragment: SideNavigationFragment) :
        (ArrayList<MyPolicyModel>) -> Unit {
        override fun invoke(policies: ArrayList<MyPolicyModel>) {
            fragment.activity?.let {
                // The loaded list itself is not passed on; only the position of the selected car
                // goes into the action.
                Navigation.findNavController(it, R.id.nav_host_fragment_dashboard)
                    .navigate(PoliciesNavAction(fragment.selectedPosition()))
            }
        }
    }

    /** No policy (the view model has shown why) -> the insurance dashboard of the car. */
    class NavigateToHomeOnString(private val fragment: SideNavigationFragment) : (String) -> Unit {
        override fun invoke(message: String) {
            fragment.activity?.let {
                // The error text is not shown here; navigation falls back to the car's insurance
                // dashboard.
                Navigation.findNavController(it, R.id.nav_host_fragment_dashboard)
                    .navigate(InsuranceNavAction(fragment.selectedPosition()))
            }
        }
    }

    /** Claims found -> My Claims for the selected car. */
    class NavigateToServiceOnList(private val fragment: SideNavigationFragment) :
        (List<MyClaimsModel>) -> Unit {
        override fun invoke(claims: List<MyClaimsModel>) {
            fragment.activity?.let {
                Navigation.findNavController(it, R.id.nav_host_fragment_dashboard)
                    .navigate(ClaimsNavAction(fragment.selectedPosition()))
            }
        }
    }

    /** No claim (the view model has shown why) -> the insurance dashboard of the car. */
    class NavigateToServiceOnString(private val fragment: SideNavigationFragment) : (String) -> Unit {
        override fun invoke(message: String) {
            fragment.activity?.let {
                // Same fallback as NavigateToHomeOnString, used when the claims load fails.
                Navigation.findNavController(it, R.id.nav_host_fragment_dashboard)
                    .navigate(InsuranceNavAction(fragment.selectedPosition()))
            }
        }
    }

    /** Picked car -> insurance dashboard for it. */
    class OpenPosHandler(private val sheet: CarSelectBottomSheet) :
        (VehicleDetailsResultModel, Int) -> Unit {
        override fun invoke(vehicle: VehicleDetailsResultModel, position: Int) {
            sheet.activity?.let {
                // Goes straight to the insurance dashboard with the picked position; nothing is
                // loaded first.
                Navigation.findNavController(it, R.id.nav_host_fragment_dashboard)
                    .navigate(InsuranceNavAction(position))
            }
            sheet.dismiss()
        }
    }

    /** Position of the car the insurance view model works on (0 when none is selected). */
    fun selectedPosition(): Int {
        // Returns 0 when no car is selected.
        val selected = insuranceViewModel.selectedVehicle ?: return defaultPosition
        val index = insuranceViewModel.vehicleListProvider().indexOf(selected)
        // indexOf matches by equals. If the selected car is the third in the list, it returns 2;
        // if the car is not in the list, indexOf gives -1 and the result falls back to 0.
        return if (index >= 0) index else defaultPosition
    }
}

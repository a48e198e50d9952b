/*
 * Turns a tap on a child row of the side navigation's expandable menu into an action: the click is
 * resolved to a label string, analytics calls are logged, and then the app navigates, starts an
 * activity, shows a dialog or bottom sheet, or starts a barcode scan. The owning
 * SideNavigationFragment supplies everything the listener reads: group titles, the child menu map,
 * shared service state, the vehicle view model, membership data and the handlers used by the car
 * picker. Several vehicle-bound items check the vehicle count first: more than one vehicle shows a
 * CarSelectBottomSheet whose onCarSelected handler finishes the action, otherwise index 0 is used
 * directly. Items gated on loyaltyCustomer send users without one to the why-choose-us screen
 * instead. After the dispatch, the drawer is closed through the hosting CarDashBoardActivity,
 * whatever branch ran.
 */
package addcar

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ExpandableListView
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.findNavController
import app.dashboard.DashboardFragmentDirections
import app.listeners.AdobeAnalytics
import app.listeners.AnalyticsTracker
import app.listeners.AppUtils
import app.listeners.InsuranceNavAction
import app.popup.CustomerSupportDialog
import app.vehicle.BookServiceAction
import app.vehicle.CarSelectBottomSheet
import app.vehicle.ServiceTrackingNavAction
import com.google.zxing.integration.android.IntentIntegrator
import com.ixsator.rewards.R
import com.ixsator.rewards.R.id.action_Contact
import com.ixsator.rewards.R.id.action_cost_calculator
import com.ixsator.rewards.R.id.action_nav_Compare_plans
import com.ixsator.rewards.R.id.action_nav_badge_list
import com.ixsator.rewards.R.id.action_nav_claim_process
import com.ixsator.rewards.R.id.action_nav_customer_support
import com.ixsator.rewards.R.id.action_nav_customer_support_iocl
import com.ixsator.rewards.R.id.action_nav_loyalty_dashboard
import com.ixsator.rewards.R.id.action_nav_mi_dealer_locator
import com.ixsator.rewards.R.id.action_nav_refer_friend
import com.ixsator.rewards.R.id.action_nav_tier_fragment
import com.ixsator.rewards.R.id.action_nav_to_enrollFragment
import com.ixsator.rewards.R.id.action_nav_to_ioclJoinFragment
import com.ixsator.rewards.R.id.action_nav_to_ioclPointsHistoryFragment
import com.ixsator.rewards.R.id.action_nav_transaction_history
import com.ixsator.rewards.R.id.action_nav_why_choose_us
import com.ixsator.rewards.R.id.nav_host_fragment_dashboard
import com.ixsator.rewards.activity.CarDashBoardActivity
import com.ixsator.rewards.activity.CarParkActivity
import com.ixsator.rewards.activity.DealerLocatorActivity
import com.ixsator.rewards.activity.FuelLocatorActivity
import com.ixsator.rewards.activity.MyBookingActivity
import com.ixsator.rewards.activity.ScanQRCodeActivity
import com.ixsator.rewards.activity.ServiceHistoryActivity
import com.ixsator.rewards.activity.ServicePaymentHistoryActivity
import com.ixsator.rewards.fragment.SideNavigationFragment

/**
 * Keeps the fragment for its whole life and reads its state again on every click, so the menu,
 * vehicle list and membership values are the ones the fragment holds at tap time. Every branch
 * reaches the activity through this fragment, so the fragment has to be attached when a child row
 * is clicked.
 */
class SideNavigationItemClickListener(val fragment: SideNavigationFragment) : ExpandableListView.OnChildClickListener {

    /**
     * Resolves the clicked label from the group title and child index, then dispatches on the
     * label text alone. Several labels appear under more than one group, so those branches test
     * the group title again and do nothing for groups they don't list.
     */
    override fun onChildClick(
        parent: ExpandableListView?,
        v: View?,
        groupPosition: Int,
        childPosition: Int,
        id: Long
    ): Boolean {
        val position=SideNavigationFragment.defaultPosition

        // groupPosition indexes menuTitles directly, so menuTitles must be in the same order as
        // the groups the list shows; an index past its end throws.
        val groupTitle = fragment.menuTitles[groupPosition]
        // buildChildMenu() is rebuilt on each click and looked up by the group title. A title
        // missing from the map makes the !! throw NullPointerException, and childPosition must lie
        // within that group's list. Example: group "Loyalty" with childPosition 2 picks the third
        // label of the Loyalty list.
        val clickedItem = fragment.buildChildMenu()[groupTitle]!![childPosition]

        // Matching is on exact label text, so a label that differs by even one character falls
        // through to the empty else branch and only closes the drawer.
        when (clickedItem) {
            "Compare Plans" -> {
                // Navigation goes through the dashboard NavHost found on the activity; when the
                // fragment is detached, activity is null and the let skips navigation without
                // error.
                fragment.activity?.let {
                    it.findNavController(nav_host_fragment_dashboard)
                        .navigate(action_nav_Compare_plans, null)
                }
            }

            "Dealer Locator" -> {
                // The same label does different work per group: under "Service" it opens the
                // dealer locator activity for a chosen vehicle, under "Insurance" it navigates to
                // the MI dealer locator destination, and under any other group nothing happens
                // before the drawer closes.
                if (groupTitle == "Service") {
                    // Every trackOtherClick call in this method uses the same five-argument shape:
                    // "button", "Menu", a section or item label, "Rewards-Side Navigation", and
                    // the label again.
                    AdobeAnalytics.trackOtherClick(
                        "button",
                        "Menu",
                        "Service",
                        "Rewards-Side Navigation",
                        "Service"
                    )
                    // Items that also call trackEvent pass two label strings and a verb, "Select"
                    // for most rewards items and "Click" for the "Side Navigation" ones and for
                    // Customer & Support.
                    AnalyticsTracker.trackEvent(
                        "ACME Rewards-Menu-Service-Dealer Locator",
                        "ACME Rewards-Service-Dealer Locator",
                        "Select"
                    )
                    // The vehicle count chooses the path. With 3 vehicles the user picks one in
                    // the bottom sheet; with 1 vehicle, or an empty list, the sheet is skipped and
                    // the locator opens with pos 0.
                    val posSize= fragment.getServiceState().vehicleListProvider.invoke().size
                    if (posSize > 1) {
                        // The follow-up after a car is picked belongs to the handler assigned as
                        // onCarSelected, which here also receives the fragment.
                        val mSelectSheet = CarSelectBottomSheet()
                        mSelectSheet.onCarSelected = SideNavigationFragment.OpenDealerLocatorHandler(fragment, mSelectSheet)
                        // showDialogSafely shows the sheet on the fragment's child fragment
                        // manager under the tag "dialog", the same tag every picker and dialog in
                        // this method uses.
                        AppUtils.showDialogSafely(fragment.childFragmentManager, mSelectSheet, "dialog")
                    } else {
                        // The activity is started with the fragment's startActivityForResult and
                        // request code 1, so the result comes back to the fragment's
                        // onActivityResult under that code.
                        val intent = Intent(fragment.activity, DealerLocatorActivity::class.java)
                        intent.putExtra("pos", 0)
                        intent.putExtra("screen_name", "dealer locator")
                        fragment.startActivityForResult(intent, 1)
                    }
                } else if (groupTitle == "Insurance") {
                    AdobeAnalytics.trackOtherClick(
                        "button",
                        "Menu",
                        "Insurance",
                        "Rewards-Side Navigation",
                        "Insurance"
                    )
                    AnalyticsTracker.trackEvent(
                        "Side Navigation-Insurance",
                        "Side Navigation-Insurance-MI Dealer Locator",
                        "Click"
                    )
                    // The Insurance variant uses Navigation rather than an activity and does no
                    // vehicle check.
                    fragment.activity?.let { it.findNavController(nav_host_fragment_dashboard).navigate(action_nav_mi_dealer_locator, null) }
                }
            }

            "Fuel Station" -> {
                AdobeAnalytics.trackOtherClick(
                    "button",
                    "Menu",
                    "Fuel Station",
                    "Rewards-Side Navigation",
                    "Fuel Station"
                )
                // startActivityFromFragment on the host activity routes the request on behalf of
                // the fragment, so the result with code 1 returns to the fragment, as on the
                // dealer locator path.
                fragment.activity?.let {
                    val intent = Intent(fragment.activity, FuelLocatorActivity::class.java)
                    intent.putExtra("pos", "pos")
                    intent.putExtra("screen_name", "fuel locator")
                    it.startActivityFromFragment(fragment, intent, 1)
                }
            }

            "Find Parking" -> {
                AdobeAnalytics.trackOtherClick(
                    "button",
                    "Menu",
                    "Find Parking",
                    "Rewards-Side Navigation",
                    "Find Parking"
                )
                // Same launch pattern as Fuel Station, differing only in the target activity and
                // the "parking locator" screen name.
                fragment.activity?.let {
                    val intent = Intent(fragment.activity, CarParkActivity::class.java)
                    intent.putExtra("pos", "pos")
                    intent.putExtra("screen_name", "parking locator")
                    it.startActivityFromFragment(fragment, intent, 1)
                }
            }

            "FAQs" -> {
                // "FAQs" reacts under two groups only: "Search Parking" opens the parking FAQ
                // document in a web view, and "Loyalty" opens the loyalty FAQ page after also
                // calling trackEvent. Any other group does nothing.
                if (groupTitle == "Search Parking") {
                    AdobeAnalytics.trackOtherClick(
                        "button",
                        "Menu",
                        "Search Parking",
                        "Rewards-Side Navigation",
                        "Search Parking"
                    )
                    // The web view is opened only while the fragment has an activity; otherwise
                    // the let skips it.
                    fragment.activity?.let { it ->
                        AppUtils.openWebView(
                            it,
                            "https://parking-static.acme-motors.example/contact-us/Smart+parking_FAQ+V1.0.pdf",
                            "Parking FAQs"
                        )
                    }
                } else if (groupTitle == "Loyalty") {
                    AdobeAnalytics.trackOtherClick(
                        "button",
                        "Menu",
                        "Loyalty",
                        "Rewards-Side Navigation",
                        "Loyalty"
                    )
                    AnalyticsTracker.trackEvent(
                        "ACME Rewards-Menu-Loyalty-FAQs",
                        "ACME Rewards-Loyalty-FAQs",
                        "Select"
                    )
                    // The title passed here is a fixed English string, not a string resource.
                    fragment.activity?.let { it ->
                        AppUtils.openWebView(it, "https://www.acme-motors.example/api/sitecore/LoyaltyProgram/GetFaq", "Loyalty FAQs")
                    }
                }
            }

            "FAQ" -> {
                // "FAQ" is a separate label from "FAQs": it has no group check and opens the
                // parking FAQ with openPdf instead of openWebView, so it acts the same in
                // whichever group lists it.
                AdobeAnalytics.trackOtherClick(
                    "button",
                    "Menu",
                    "FAQ",
                    "Rewards-Side Navigation",
                    "FAQ"
                )
                fragment.activity?.let { it ->
                    AppUtils.openPdf(
                        it,
                        "https://parking-static.acme-motors.example/contact-us/Smart+parking_FAQ+V1.0.pdf",
                        "Parking FAQs"
                    )
                }
            }

            "Customer & Support" -> {
                // The unchecked casts to CarDashBoardActivity require that host; any other host,
                // or a detached fragment, makes the cast throw before navigation. This branch
                // closes the drawer itself right after navigating, and the close after the when
                // runs as well.
                AdobeAnalytics.trackOtherClick(
                    "button",
                    "Menu",
                    "Customer & Support",
                    "Rewards-Side Navigation",
                    "Customer & Support"
                )
                AnalyticsTracker.trackEvent("ACME Rewards Smart Parking - Customer & Support","Customer & Support","Click")
                (fragment.activity as CarDashBoardActivity).findNavController(
                    nav_host_fragment_dashboard
                ).navigate(action_Contact, null)
                (fragment.activity as CarDashBoardActivity).closeSideNavigation()
            }

            "Customer Support" -> {
                // Under "Insurance" a CustomerSupportDialog is shown on the child fragment
                // manager; under "Loyalty" the app navigates to the customer support destination.
                // Other groups do nothing.
                if (groupTitle == "Insurance") {
                    AdobeAnalytics.trackOtherClick(
                        "button",
                        "Menu",
                        "Insurance",
                        "Rewards-Side Navigation",
                        "Insurance"
                    )
                    AnalyticsTracker.trackEvent(
                        "ACME Rewards-Menu-Insurance-Customer Support",
                        "ACME Rewards-Insurance-Customer Support",
                        "Select"
                    )
                    // A new dialog instance is created on each click; showDialogSafely receives it
                    // with the shared "dialog" tag.
                    AppUtils.showDialogSafely(fragment.childFragmentManager, CustomerSupportDialog(), "dialog")
                } else if (groupTitle == "Loyalty") {
                    AdobeAnalytics.trackOtherClick(
                        "button",
                        "Menu",
                        "Loyalty",
                        "Rewards-Side Navigation",
                        "Loyalty"
                    )
                    AnalyticsTracker.trackEvent(
                        "ACME Rewards-Menu-Loyalty-Customer Support",
                        "ACME Rewards-Loyalty-Customer Support",
                        "Select"
                    )
                    fragment.activity?.let {
                        it.findNavController(nav_host_fragment_dashboard)
                            .navigate(action_nav_customer_support, null)
                    }
                }
            }

            "Privacy Policy" -> {
                // Privacy Policy has no group check, so it behaves the same wherever the label
                // appears, and it takes its title from R.string.privacy_policy through the
                // fragment's context.
                AdobeAnalytics.trackOtherClick(
                    "button",
                    "Menu",
                    "Privacy Policy",
                    "Rewards-Side Navigation",
                    "Privacy Policy"
                )
                AnalyticsTracker.trackEvent(
                    "ACME Rewards-Menu-Others-Privacy Policy",
                    "ACME Rewards-Others-Privacy Policy",
                    "Select"
                )
                fragment.activity?.let { it ->
                    AppUtils.openWebView(
                        it,
                        "https://www.acme-motors.example/AcmeRewards/PrivacyPolicy",
                        fragment.context?.getString(R.string.privacy_policy)
                    )
                }
            }

            "Terms & Conditions" -> {
                // Terms & Conditions handles four groups. "Loyalty" and "Others" open web pages
                // titled from R.string.terms_conditions and also call trackEvent; "Parking" and
                // "Fuel Section" open PDFs with a fixed English title and log only
                // trackOtherClick. Any other group does nothing.
                if (groupTitle == "Loyalty") {
                    AdobeAnalytics.trackOtherClick(
                        "button",
                        "Menu",
                        "Loyalty",
                        "Rewards-Side Navigation",
                        "Loyalty"
                    )
                    AnalyticsTracker.trackEvent(
                        "ACME Rewards-Menu-Loyalty-Terms & Conditions",
                        "ACME Rewards-Loyalty-Terms & Conditions",
                        "Select"
                    )
                    fragment.activity?.let { it ->
                        AppUtils.openWebView(
                            it,
                            "https://www.acme-motors.example/api/sitecore/LoyaltyProgram/GetTnC",
                            fragment.context?.getString(R.string.terms_conditions)
                        )
                    }
                } else if (groupTitle == "Parking") {
                    AdobeAnalytics.trackOtherClick(
                        "button",
                        "Menu",
                        "Parking",
                        "Rewards-Side Navigation",
                        "Parking"
                    )
                    // openPdf is used here, while the Loyalty and Others branches use openWebView.
                    fragment.activity?.let { it ->
                        AppUtils.openPdf(
                            it,
                            "https://parking-static.acme-motors.example/contact-us/GENERAL+TERMS+AND+CONDITIONS.pdf",
                            "Terms & Conditions"
                        )
                    }
                } else if (groupTitle == "Fuel Section") {
                    AdobeAnalytics.trackOtherClick(
                        "button",
                        "Menu",
                        "Fuel Section",
                        "Rewards-Side Navigation",
                        "Fuel Section"
                    )
                    fragment.activity?.let { it ->
                        AppUtils.openPdf(
                            it,
                            "https://fuel-locator.acme-motors.example/Terms+and+Conditions+governing+Find+Fuel+Station+Services+Final.pdf",
                            "Terms & Conditions"
                        )
                    }
                } else if (groupTitle == "Others") {
                    AdobeAnalytics.trackOtherClick(
                        "button",
                        "Menu",
                        "Others",
                        "Rewards-Side Navigation",
                        "Others"
                    )
                    AnalyticsTracker.trackEvent(
                        "ACME Rewards-Menu-Others-Terms & Conditions",
                        "ACME Rewards-Others-Terms & Conditions",
                        "Select"
                    )
                    fragment.activity?.let { it ->
                        AppUtils.openWebView(
                            it,
                            "https://callback.acme-motors.example/index.html",
                            fragment.context?.getString(R.string.terms_conditions)
                        )
                    }
                }
            }

            "Rewards Dashboard" -> {
                // Analytics are logged before the membership check, so they fire for both outcomes
                // below.
                AdobeAnalytics.trackOtherClick(
                    "button",
                    "Menu",
                    "Rewards Dashboard",
                    "Rewards-Side Navigation",
                    "Rewards Dashboard"
                )
                AnalyticsTracker.trackEvent(
                    "ACME Rewards-Menu-Loyalty-Rewards Dashboard",
                    "ACME Rewards-Loyalty-Rewards Dashboard",
                    "Select"
                )

                // loyaltyCustomer is read at click time. A non-null value navigates to the loyalty
                // dashboard; null sends the user to the why-choose-us screen. The same gate guards
                // Transaction History, Badges & Offers, My Benefits and Refer a friend.
                val loyaltyCust = fragment.getServiceState().loyaltyCustomer.invoke()
                if (loyaltyCust != null) {
                    fragment.activity?.let { it ->
                        it.findNavController(nav_host_fragment_dashboard)
                            .navigate(action_nav_loyalty_dashboard, null)
                    }
                } else {
                    // ActionOnlyNavDirections wraps the action id with no arguments of its own.
                    fragment.activity?.let { it ->
                        it.findNavController(nav_host_fragment_dashboard)
                            .navigate(ActionOnlyNavDirections(action_nav_why_choose_us))
                    }
                }
            }
            "Transaction History" -> {
                AdobeAnalytics.trackOtherClick(
                    "button",
                    "Menu",
                    "Transaction History",
                    "Rewards-Side Navigation",
                    "Transaction History"
                )
                AnalyticsTracker.trackEvent(
                    "ACME Rewards-Menu-Loyalty-Transaction History",
                    "ACME Rewards-Loyalty-Transaction History",
                    "Select"
                )

                // Same membership gate as Rewards Dashboard, with transaction history as the
                // destination for a non-null loyaltyCustomer.
                val loyaltyCust = fragment.getServiceState().loyaltyCustomer.invoke()
                if (loyaltyCust != null) {
                    fragment.activity?.let { it ->
                        it.findNavController(nav_host_fragment_dashboard)
                            .navigate(action_nav_transaction_history, null)
                    }
                } else {
                    fragment.activity?.let { it ->
                        it.findNavController(nav_host_fragment_dashboard)
                            .navigate(ActionOnlyNavDirections(action_nav_why_choose_us))
                    }
                }
            }

            "Badges & Offers" -> {
                // Badges & Offers logs the same kind of analytics as the other loyalty items,
                // written on single lines.
                AdobeAnalytics.trackOtherClick("button","Menu","Badges & Offers","Rewards-Side Navigation","Badges & Offers")
                AnalyticsTracker.trackEvent("ACME Rewards-Menu-Loyalty-Badges & Offers","ACME Rewards-Loyalty-Badges & Offers","Select")
                val loyaltyCust = fragment.getServiceState().loyaltyCustomer.invoke()
                if (loyaltyCust != null) {
                    fragment.activity?.let { it ->
                        it.findNavController(nav_host_fragment_dashboard).navigate(action_nav_badge_list, null)
                    }
                } else {
                    // Reaches the same why-choose-us destination as the other loyalty fallbacks,
                    // but by action id with an explicit empty Bundle rather than through
                    // ActionOnlyNavDirections.
                    fragment.activity?.let { it ->
                        it.findNavController(nav_host_fragment_dashboard)
                            .navigate(action_nav_why_choose_us, Bundle())
                    }
                }
            }

            "My Benefits" -> {
                AdobeAnalytics.trackOtherClick(
                    "button",
                    "Menu",
                    "My Benefits",
                    "Rewards-Side Navigation",
                    "My Benefits"
                )
                AnalyticsTracker.trackEvent(
                    "ACME Rewards-Menu-Loyalty-My Benefits",
                    "ACME Rewards-Loyalty-My Benefits",
                    "Select"
                )

                // Non-null loyaltyCustomer opens the tier screen; null falls back to why-choose-us
                // as above.
                val loyaltyCust = fragment.getServiceState().loyaltyCustomer.invoke()

                if (loyaltyCust != null) {
                    fragment.activity?.let { it ->
                        it.findNavController(nav_host_fragment_dashboard)
                            .navigate(action_nav_tier_fragment, null)
                    }
                } else {
                    fragment.activity?.let { it ->
                        it.findNavController(nav_host_fragment_dashboard)
                            .navigate(ActionOnlyNavDirections(action_nav_why_choose_us))
                    }
                }
            }
            "Refer a friend" -> {
                AdobeAnalytics.trackOtherClick(
                    "button",
                    "Menu",
                    "Refer a friend",
                    "Rewards-Side Navigation",
                    "Refer a friend"
                )
                AnalyticsTracker.trackEvent(
                    "ACME Rewards-Menu-Loyalty-Refer A Friend",
                    "ACME Rewards-Loyalty-Refer A Friend",
                    "Select"
                )

                // Non-null loyaltyCustomer opens the refer-a-friend screen; null falls back to
                // why-choose-us.
                val loyaltyCust = fragment.getServiceState().loyaltyCustomer.invoke()
                if (loyaltyCust != null) {
                    fragment.activity?.let { it ->
                        it.findNavController(nav_host_fragment_dashboard)
                            .navigate(action_nav_refer_friend, null)
                    }
                } else {
                    fragment.activity?.let { it ->
                        it.findNavController(nav_host_fragment_dashboard)
                            .navigate(ActionOnlyNavDirections(action_nav_why_choose_us))
                    }
                }
            }

            "Alerts & Indicators" -> {
                AdobeAnalytics.trackOtherClick(
                    "button",
                    "Menu",
                    "Alerts & Indicators",
                    "Rewards-Side Navigation",
                    "Alerts & Indicators"
                )
                AnalyticsTracker.trackEvent(
                    "Side Navigation-Service",
                    "Side Navigation-Service-Alerts & Indicator",
                    "Click"
                )
                // Alerts & Indicators and Tips & Tricks share actionServices and differ only in
                // its argument, 1 here and 2 below, which the services destination receives.
                val action = DashboardFragmentDirections.actionServices(1)
                // requireActivity throws IllegalStateException when the fragment is detached,
                // unlike the activity?.let branches, which skip quietly.
                val navController= fragment.requireActivity().findNavController(nav_host_fragment_dashboard)
                navController.navigate(action)
            }

            "Tips & Tricks" -> {
                AdobeAnalytics.trackOtherClick(
                    "button",
                    "Menu",
                    "Tips & Tricks",
                    "Rewards-Side Navigation",
                    "Tips & Tricks"
                )
                AnalyticsTracker.trackEvent(
                    "Side Navigation-Service",
                    "Side Navigation-Service-Tips & Tricks",
                    "Click"
                )
                // Same destination as Alerts & Indicators, with argument 2.
                val action = DashboardFragmentDirections.actionServices(2)
                val navController= fragment.requireActivity().findNavController(nav_host_fragment_dashboard)
                navController.navigate(action)
            }

            "Know About Claim Process" -> {
                AdobeAnalytics.trackOtherClick(
                    "button",
                    "Menu",
                    "Know About Claim Process",
                    "Rewards-Side Navigation",
                    "Know About Claim Process"
                )
                AnalyticsTracker.trackEvent(
                    "ACME Rewards-Menu-Insurance-Know About Claims Process",
                    "ACME Rewards-Insurance-Know About Claims Process",
                    "Select"
                )

                // Claim process navigation has no vehicle or membership check.
                fragment.activity?.let {
                    it.findNavController(nav_host_fragment_dashboard)
                        .navigate(action_nav_claim_process, null)
                }
            }

            "Cost Calculator" -> {
                AdobeAnalytics.trackOtherClick(
                    "button",
                    "Menu",
                    "Cost Calculator",
                    "Rewards-Side Navigation",
                    "Cost Calculator"
                )
                // After logging, navigation goes through a cast to CarDashBoardActivity, so this
                // item also needs that host.
                AnalyticsTracker.trackEvent(
                    "ACME Rewards-Menu-Service-Cost Calculator",
                    "ACME Rewards-Service-Cost Calculator",
                    "Select"
                )

                (fragment.activity as CarDashBoardActivity).findNavController(
                    nav_host_fragment_dashboard
                ).navigate(action_cost_calculator, null)
            }

            "QR Scanner" -> {
                AdobeAnalytics.trackOtherClick(
                    "button",
                    "Menu",
                    "QR Scanner",
                    "Rewards-Side Navigation",
                    "QR Scanner"
                )
                AnalyticsTracker.trackEvent(
                    "ACME Rewards-Menu-Service-QR Scanner",
                    "ACME Rewards-Service-QR Scanner",
                    "Select"
                )
                // The integrator is built from the activity, not the fragment, so the scan result
                // is delivered to the activity's onActivityResult under request code 55, where it
                // has to be matched.
                val integrator = IntentIntegrator(fragment.activity)
                // ScanQRCodeActivity serves as the capture screen. Every setter below must run
                // before initiateScan, which launches it: all barcode formats accepted, empty
                // prompt, rotation allowed, request code 55, no beep.
                integrator.setCaptureActivity(ScanQRCodeActivity::class.java)
                integrator.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES)
                integrator.setPrompt("")
                integrator.setOrientationLocked(false)
                integrator.setRequestCode(55)
                integrator.setBeepEnabled(false)
                integrator.initiateScan()
            }

            "Book A Service" -> {
                AdobeAnalytics.trackOtherClick(
                    "button",
                    "Menu",
                    "Book A Service",
                    "Rewards-Side Navigation",
                    "Book A Service"
                )
                AnalyticsTracker.trackEvent(
                    "ACME Rewards-Menu-Service-Book A Service",
                    "ACME Rewards-Service-Book A Service",
                    "Select"
                )
                // selectedBookingVehicle is cleared before either path, so no vehicle chosen in an
                // earlier flow is still set when booking starts.
                fragment.getServiceState().selectedBookingVehicle=null
                val size= fragment.getServiceState().vehicleListProvider.invoke().size
                // More than one vehicle shows the picker; otherwise the booking screen opens
                // directly.
                if (size > 1) {
                    val dialogFragment = CarSelectBottomSheet()
                    // OpenServiceTypeHandler receives only the sheet, while the dealer locator and
                    // service history handlers also receive the fragment.
                    dialogFragment.onCarSelected = SideNavigationFragment.OpenServiceTypeHandler(dialogFragment)
                    AppUtils.showDialogSafely(fragment.childFragmentManager, dialogFragment, "dialog")
                } else {
                    // With one vehicle, or none, BookServiceAction is built with fixed arguments,
                    // including the "Select Service Type" string, and navigated to directly.
                    val action = BookServiceAction(0, null, "Select Service Type", 20000)
                    val navController= fragment.requireActivity().findNavController(nav_host_fragment_dashboard)
                    navController.navigate(action)
                }
            }

            "My Booking" -> {
                // My Booking logs only trackOtherClick and does no vehicle check.
                AdobeAnalytics.trackOtherClick(
                    "button",
                    "Menu",
                    "My Booking",
                    "Rewards-Side Navigation",
                    "My Booking"
                )

                // Started with plain startActivity, so no result comes back to the fragment.
                val i = Intent(fragment.requireContext(), MyBookingActivity::class.java)
                fragment.startActivity(i)
            }

            "Track Service" -> {
                AdobeAnalytics.trackOtherClick(
                    "button",
                    "Menu",
                    "Track Service",
                    "Rewards-Side Navigation",
                    "Track Service"
                )
                AnalyticsTracker.trackEvent(
                    "ACME Rewards-Menu-Service-Track Service",
                    "ACME Rewards-Service-Track Service",
                    "Select"
                )

                // Same vehicle-count rule: more than one vehicle shows the picker with
                // NavigateToServiceTypeHandler, otherwise ServiceTrackingNavAction(0) is navigated
                // to directly.
                val size = fragment.getServiceState().vehicleListProvider.invoke().size
                if (size > 1) {
                    val dialogFragment = CarSelectBottomSheet()
                    dialogFragment.onCarSelected = SideNavigationFragment.NavigateToServiceTypeHandler(dialogFragment)
                    AppUtils.showDialogSafely(fragment.childFragmentManager, dialogFragment, "dialog")
                } else {
                    // requireActivity throws if the fragment is detached.
                    fragment.requireActivity().findNavController(nav_host_fragment_dashboard)
                        .navigate(ServiceTrackingNavAction(0))
                }
            }

            "Service History" -> {
                AdobeAnalytics.trackOtherClick(
                    "button",
                    "Menu",
                    "Service History",
                    "Rewards-Side Navigation",
                    "Service History"
                )
                AnalyticsTracker.trackEvent(
                    "ACME Rewards-Menu-Service-Service History",
                    "ACME Rewards-Service-Service History",
                    "Select"
                )

                // More than one vehicle shows the picker with OpenServiceHistoryHandler, which
                // also receives the fragment; otherwise the history activity opens for pos 0.
                val size = fragment.getServiceState().vehicleListProvider.invoke().size
                if (size > 1) {
                    val mSelectFragment = CarSelectBottomSheet()
                    mSelectFragment.onCarSelected = SideNavigationFragment.OpenServiceHistoryHandler(fragment,mSelectFragment)
                    AppUtils.showDialogSafely(fragment.childFragmentManager, mSelectFragment, "dialog")
                } else {
                    fragment.activity?.let {
                        val i = Intent(fragment.activity, ServiceHistoryActivity::class.java)
                        i.putExtra("pos", 0)
                        // Request code 2 separates this result from the locator results, which
                        // come back to the fragment under code 1.
                        it.startActivityFromFragment(fragment, i, 2)
                    }
                }
            }
            "Payment History"->{
                AdobeAnalytics.trackOtherClick("button","Menu","Payment History","Rewards-Side Navigation","Payment History")
                AnalyticsTracker.trackEvent("ACME Rewards-Menu-Service-Payment History","ACME Rewards-Service-Payment History","Select")
                // rawPos holds the vehicle count, not a position; the same more-than-one rule
                // applies.
                val rawPos= fragment.getServiceState().vehicleListProvider.invoke().size
                if(rawPos>1){
                    val dialogFragment = CarSelectBottomSheet()
                    dialogFragment.onCarSelected = SideNavigationFragment.OpenPaymentHistoryHandler(dialogFragment)
                    AppUtils.showDialogSafely(fragment.childFragmentManager, dialogFragment, "dialog")

                }else{
                    // Started with startActivity, so unlike Service History no result comes back.
                    val i= Intent(fragment.activity,ServicePaymentHistoryActivity::class.java)
                    i.putExtra("pos",0)
                    fragment.startActivity(i)
                }
            }
            "My Policies" -> {
                    AdobeAnalytics.trackOtherClick(
                        "button",
                        "Menu",
                        "My Policies",
                        "Rewards-Side Navigation",
                        "My Policies"
                    )
                    AnalyticsTracker.trackEvent(
                        "ACME Rewards-Menu-Insurance-My Policies",
                        "ACME Rewards-Insurance-My Policies",
                        "Select"
                    )
                    // validData stays false when context is null, and the toast below is then
                    // skipped as well, so a detached fragment loads nothing and shows nothing.
                    // With a network connection and two or more vehicles the picker opens with
                    // FetchServiceHandler; otherwise vehicle 0 is selected in the view model and
                    // loadMyPolicies runs.
                    var validData = false
                    if (null != fragment.context) {
                        validData =
                            AppUtils.isNetworkAvailable(fragment.context!!)
                    }
                    if (validData) {
                        val size = fragment.getServiceState().vehicleListProvider.invoke().size
                        if (size > 1) {
                            val dialogFragment = CarSelectBottomSheet()
                            dialogFragment.onCarSelected = SideNavigationFragment.FetchServiceHandler(fragment,dialogFragment)
                            AppUtils.showDialogSafely(fragment.childFragmentManager, dialogFragment, "dialog")
                        } else {
                            // The selection call comes before loadMyPolicies, and the load
                            // receives two handlers built from the fragment.
                            fragment.getVehicleViewModel().selectVehicle(0)
                            fragment.getVehicleViewModel().loadMyPolicies(SideNavigationFragment.NavigateToHomeOnList(fragment),
                                SideNavigationFragment.NavigateToHomeOnString(fragment)
                            )
                        }
                    } else {
                        if (null != fragment.context) {
                            // Shown only when the context exists but isNetworkAvailable returned
                            // false.
                            AppUtils.showToast(fragment.context!!, R.string.no_internet)
                        }
                    }
            }

            "My Claims" -> {
                // My Claims follows the same flow as My Policies: a network check, then
                // FetchServiceHandlerAlt for the picker or loadMyClaims with the NavigateToService
                // handlers when there is at most one vehicle.
                var validData = false
                AdobeAnalytics.trackOtherClick(
                    "button",
                    "Menu",
                    "My Claims",
                    "Rewards-Side Navigation",
                    "My Claims"
                )
                AnalyticsTracker.trackEvent(
                    "ACME Rewards-Menu-Insurance-My Claims",
                    "ACME Rewards-Insurance-My Claims",
                    "Select"
                )
                if (null != fragment.context) {
                    validData =
                        AppUtils.isNetworkAvailable(fragment.context!!)
                }
                if (validData) {
                    val size = fragment.getServiceState().vehicleListProvider.invoke().size
                    if (size > 1) {
                        val dialogFragment = CarSelectBottomSheet()
                        dialogFragment.onCarSelected = SideNavigationFragment.FetchServiceHandlerAlt( fragment,dialogFragment)
                        AppUtils.showDialogSafely(fragment.childFragmentManager, dialogFragment, "dialog")
                    } else {
                        // Vehicle 0 is selected before loadMyClaims runs, in the same order as the
                        // My Policies path.
                        fragment.getVehicleViewModel().selectVehicle(0)
                        fragment.getVehicleViewModel().loadMyClaims(SideNavigationFragment.NavigateToServiceOnList(fragment),
                            SideNavigationFragment.NavigateToServiceOnString(fragment)
                        )
                    }
                } else {
                    if (null != fragment.context) {
                        AppUtils.showToast(fragment.context!!, R.string.no_internet)
                    }
                }
            }

            "Insurance Dashboard" -> {
                AdobeAnalytics.trackOtherClick(
                    "button",
                    "Menu",
                    "Insurance Dashboard",
                    "Rewards-Side Navigation",
                    "Insurance Dashboard"
                )
                AnalyticsTracker.trackEvent(
                    "ACME Rewards-Menu-Insurance-Insurance Dashboard",
                    "ACME Rewards-Insurance-Insurance Dashboard",
                    "Select"
                )
                // More than one vehicle shows the picker with OpenPosHandler; otherwise
                // InsuranceNavAction(0) is navigated to, but only while the fragment has an
                // activity.
                val size= fragment.getServiceState().vehicleListProvider.invoke().size
                if (size > 1) {
                    val dialogFragment = CarSelectBottomSheet()
                    dialogFragment.onCarSelected = SideNavigationFragment.OpenPosHandler(dialogFragment)
                    AppUtils.showDialogSafely(fragment.childFragmentManager, dialogFragment, "dialog")
                } else {
                    fragment.activity?.let {
                        it.findNavController(nav_host_fragment_dashboard)
                            .navigate(InsuranceNavAction(0))
                    }
                }
            }

            "IOCL XR Partnership" -> {
                // isEnrolled is true only when minimumSpentResponse, its data and memberNumber are
                // all non-null; a null at any step counts as not enrolled.
                val isEnrolled = fragment.minimumSpentResponse?.data?.memberNumber !=
                        null
                if (isEnrolled) {
                    // Only the enrolled path logs a click; the join and enroll paths below log
                    // nothing.
                    AdobeAnalytics.trackOtherClick(
                        "button",
                        "Menu",
                        "IOCL XR Partnership",
                        "Rewards-Side Navigation",
                        "IOCL XR Partnership"
                    )
                    val memberNumber = fragment.minimumSpentResponse?.data
                        ?.memberNumber
                    val navController = fragment.requireActivity().findNavController(
                        nav_host_fragment_dashboard
                    )
                    // Enrolled users go to the points history screen with no arguments.
                    navController.navigate(ActionOnlyNavDirections(action_nav_to_ioclPointsHistoryFragment))
                } else {
                    // Not enrolled: a memberType exactly equal to "Loyalty" (case-sensitive) opens
                    // the join screen, and any other value opens the enroll screen.
                    if (fragment.memberType == "Loyalty") {
                        // Loyalty member - show join page
                        val memberNumber = fragment.minimumSpentResponse?.data?.memberNumber
                        val navController = fragment.requireActivity().findNavController(
                            nav_host_fragment_dashboard
                        )
                        navController.navigate(ActionOnlyNavDirections(action_nav_to_ioclJoinFragment))
                    } else {
                        // Non-loyalty member - show enroll page
                        val navController = fragment.requireActivity().findNavController(
                            nav_host_fragment_dashboard
                        )
                        navController.navigate(ActionOnlyNavDirections(action_nav_to_enrollFragment))
                    }
                }
            }

            "IOCL Helpdesk" -> {
                // The helpdesk item navigates to its own customer support destination, separate
                // from the one the Loyalty group's Customer Support opens.
                AdobeAnalytics.trackOtherClick(
                    "button",
                    "Menu",
                    "IOCL Helpdesk",
                    "Rewards-Side Navigation",
                    "IOCL Helpdesk"
                )
                fragment.activity?.let {
                    it.findNavController(nav_host_fragment_dashboard)
                        .navigate(action_nav_customer_support_iocl, null)
                }
            }

            else -> {}
        }
        (fragment.activity as CarDashBoardActivity).closeSideNavigation()
        // The drawer is closed after every branch, including unmatched labels and groups. This
        // cast also requires a CarDashBoardActivity host and throws if the fragment is detached.
        // Returning false reports the click to the ExpandableListView as not handled.
        return false
    }
}

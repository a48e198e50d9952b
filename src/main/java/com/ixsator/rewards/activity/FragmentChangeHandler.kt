/*
 * Adapts CarDashBoardActivity's drawer, bottom bar and content background to a navigation
 * destination by matching the destination's fragment class name against fixed sets. One call runs
 * three passes over the same class name, in order: the drawer lock, then bar visibility and
 * background, then which bottom-menu item is checked. All UI access uses safe calls, so a null
 * binding or drawer makes that step skip without error. Destinations that are not fragment
 * destinations leave everything unchanged.
 */
package com.ixsator.rewards.activity

import androidx.drawerlayout.widget.DrawerLayout
import app.listeners.AppUtils
import com.ixsator.rewards.R
import com.ixsator.rewards.fragment.ClaimProcessFragment
import com.ixsator.rewards.fragment.ContactMSILFragment
import com.ixsator.rewards.fragment.HelpScreenFragment
import com.ixsator.rewards.fragment.assist.AssistDashBoardFragment
import com.ixsator.rewards.fragment.assist.AssistOfflineWebView
import com.ixsator.rewards.fragment.assist.AssistOwnerManualFragment
import com.ixsator.rewards.fragment.cardetails.CarDetailsFragmentMain
import com.ixsator.rewards.fragment.dashboard.DashBoardFragment
import com.ixsator.rewards.fragment.document_vault.DocumentViewFragment
import com.ixsator.rewards.fragment.enroll.BadgesEnquireNowFragment
import com.ixsator.rewards.fragment.enroll.EnrollFragment
import com.ixsator.rewards.fragment.enroll.LoyaltyDashboard
import com.ixsator.rewards.fragment.enroll.ReferFriendFragment
import com.ixsator.rewards.fragment.enroll.WhyChooseUsFragment
import com.ixsator.rewards.fragment.fuelLocator.CustomerSupportIOCLFragment
import com.ixsator.rewards.fragment.fuelLocator.IoclJoinFragment
import com.ixsator.rewards.fragment.fuelLocator.IoclPartnerRegistrationFragment
import com.ixsator.rewards.fragment.fuelLocator.IoclPointsHistoryFragment
import com.ixsator.rewards.fragment.insurance_dashboard.InsuranceClaimsDetailsFragment
import com.ixsator.rewards.fragment.insurance_dashboard.MI_DealerLocatorFragment
import androidx.navigation.NavDestination
import androidx.navigation.fragment.FragmentNavigator
import androidx.core.content.ContextCompat

// Adjusts the drawer, the bottom navigation and the background for the shown fragment.
class FragmentChangeHandler(private val entry: NavDestination,
private val activity: CarDashBoardActivity) : () -> Unit {
    /**
     * Order matters where passes overlap. HelpScreenFragment gets its hide and background here and
     * again in the second pass, with the same values.
     */
    override fun invoke() {
        // Only fragment destinations expose className, so other destination kinds skip all three
        // passes.
        if (entry is FragmentNavigator.Destination) {
            val className = entry.className
            // Locked closed, the drawer cannot be swiped open on the help screen. Every other
            // fragment destination unlocks it, so the lock ends when the user leaves that screen.
            if (className == HelpScreenFragment::class.java.name) {
                activity.drawerLayout?.setDrawerLockMode(
                    DrawerLayout.LOCK_MODE_LOCKED_CLOSED
                )
                AppUtils.hideViews(activity, activity.binding?.bottomNavigation)
                activity.binding?.contentLayout?.setBackgroundColor(
                    ContextCompat.getColor(activity, R.color.car_details_bg)
                )
            } else {
                activity.drawerLayout?.setDrawerLockMode(
                    DrawerLayout.LOCK_MODE_UNLOCKED
                )
            }

            when (className) {
                // For these classes, the bar is hidden and car_details_bg is applied.
                ClaimProcessFragment::class.java.name, EnrollFragment::class.java.name, ReferFriendFragment::class.java.name, HelpScreenFragment::class.java.name, MI_DealerLocatorFragment::class.java.name, IoclPointsHistoryFragment::class.java.name, IoclPartnerRegistrationFragment::class.java.name, IoclJoinFragment::class.java.name, CustomerSupportIOCLFragment::class.java.name, BadgesEnquireNowFragment::class.java.name, AssistOfflineWebView::class.java.name -> {
                    AppUtils.hideViews(activity, activity.binding?.bottomNavigation)
                    activity.binding?.contentLayout?.setBackgroundColor(
                        ContextCompat.getColor(activity, R.color.car_details_bg)
                    )
                }

                // The document viewer hides the bar and gets a black background.
                DocumentViewFragment::class.java.name -> {
                    AppUtils.hideViews(activity, activity.binding?.bottomNavigation)
                    activity.binding?.contentLayout?.setBackgroundColor(android.graphics.Color.BLACK)
                }

                // Hides the bar only, so the background stays as the previous destination set it.
                AssistOwnerManualFragment::class.java.name -> {
                    AppUtils.hideViews(activity, activity.binding?.bottomNavigation)
                }

                CarDetailsFragmentMain::class.java.name -> {
                    // Only a non-null extra hides the bar and sets car_details_bg. A null extra
                    // leaves both as the previous destination left them.
                    val integer = AppUtils.getDestinationExtra(activity)?.toInt()
                    if (integer != null) {
                        AppUtils.hideViews(activity, activity.binding?.bottomNavigation)
                        activity.binding?.contentLayout?.setBackgroundColor(
                            ContextCompat.getColor(activity, R.color.car_details_bg)
                        )
                    }
                }

                else -> {
                    // InsuranceClaimsDetailsFragment reaches this branch but keeps the bar's
                    // current visibility. Every other unmatched fragment shows the bar.
                    if (className.equals(InsuranceClaimsDetailsFragment::class.java.getName()).not()) {
                        AppUtils.showViews(activity, activity.binding?.bottomNavigation)
                    }
                    // DashBoardFragment alone gets a white background. LoyaltyDashboard, for
                    // example, also reaches this branch but gets car_details_bg.
                    if (entry.className == DashBoardFragment::class.java.name) {
                        activity.binding?.contentLayout?.setBackgroundColor(android.graphics.Color.WHITE)
                    } else {
                        activity.binding?.contentLayout?.setBackgroundColor(
                            ContextCompat.getColor(activity, R.color.car_details_bg)
                        )
                    }
                }
            }

            // Runs apart from the visibility pass and sets the checked item from the class name,
            // so it follows the destination however it was reached. Classes not listed leave the
            // previous check in place.
            when (className) {
                DashBoardFragment::class.java.name -> {
                    activity.binding?.bottomNavigation
                        ?.menu?.findItem(R.id.fragment_dashboard)?.isChecked = true
                }

                LoyaltyDashboard::class.java.name -> {
                    activity.binding?.bottomNavigation
                        ?.menu?.findItem(R.id.dash_loyalty)?.isChecked = true
                }

                // Shares the dash_loyalty item with LoyaltyDashboard, so both screens show the
                // same tab as selected.
                WhyChooseUsFragment::class.java.name -> {
                    activity.binding?.bottomNavigation
                        ?.menu?.findItem(R.id.dash_loyalty)?.isChecked = true
                }

                ContactMSILFragment::class.java.name -> {
                    activity.binding?.bottomNavigation
                        ?.menu?.findItem(R.id.dash_call)?.isChecked = true
                }

                AssistDashBoardFragment::class.java.name -> {
                    activity.binding?.bottomNavigation
                        ?.menu?.findItem(R.id.dash_assist)?.isChecked = true
                }
            }
        }
    }
}

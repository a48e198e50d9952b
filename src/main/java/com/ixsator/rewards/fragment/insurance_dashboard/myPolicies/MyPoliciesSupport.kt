/*
 * Extension helpers for the insurance view model. loadPolicies selects a car by its list position
 * and then loads that car's policies. sessionService attaches one InsuranceSessionService to each
 * view model through a weakly keyed map, creating it with the application context on first access.
 */
package com.ixsator.rewards.fragment.insurance_dashboard.myPolicies

import app.rewards.callbacks.InsuranceViewModel

/**
 * Loads the policies of the car at [vehiclePosition] of the stored car list (the "pos" argument of
 * the screen): the car is selected, then its policies go to policyList.
 */
fun InsuranceViewModel.loadPolicies(vehiclePosition: Int) {
    selectVehicle(vehiclePosition)
    // Both callbacks passed to loadMyPolicies do nothing.
    loadMyPolicies({}, {})
}

/**
 * Where the policy screen's menu button leads: [isMenuShown] tells that the dashboard's menu is
 * already open behind this screen (then closing the screen is enough); otherwise
 * [dashboardActivityIntent] opens the car dashboard.
 */
class InsuranceSessionService(context: android.content.Context) {
    var isMenuShown: Boolean = false
    val dashboardActivityIntent: android.content.Intent =
        android.content.Intent(context, com.ixsator.rewards.activity.CarDashBoardActivity::class.java)
}

/**
 * With weak keys, an entry can go once its view model is no longer reachable elsewhere. The
 * synchronized wrapper serialises each single map call.
 */
private val sessionServices =
    java.util.Collections.synchronizedMap(java.util.WeakHashMap<InsuranceViewModel, InsuranceSessionService>())

/** The session state of the insurance screens, one per view model. */
val InsuranceViewModel.sessionService: InsuranceSessionService
    get() = sessionServices.getOrPut(this) { InsuranceSessionService(getApplication()) }

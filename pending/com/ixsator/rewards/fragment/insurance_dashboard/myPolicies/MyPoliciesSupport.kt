package com.ixsator.rewards.fragment.insurance_dashboard.myPolicies

import app.rewards.callbacks.InsuranceViewModel

/**
 * Loads the policies of the car at [vehiclePosition] of the stored car list (the "pos" argument of
 * the screen): the car is selected, then its policies go to policyList.
 */
fun InsuranceViewModel.loadPolicies(vehiclePosition: Int) {
    selectVehicle(vehiclePosition)
    loadMyPolicies({}, {})
}

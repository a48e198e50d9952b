/*
 * Passes a row's position and Parking to CarParkingFragment.navigateToParkingDetail, together with
 * the held fragment.
 */
package com.ixsator.rewards.fragment.carParking

import com.ixsator.rewards.data_model.Parking

class NavigateToParkingDetailCallback2(private val fragment: CarParkingFragment) : (Int, Parking) -> Unit {

    override fun invoke(position: Int, parking: Parking) {
        CarParkingFragment.navigateToParkingDetail(fragment, position, parking)
    }
}

/*
 * Forwards the index and the parking to the fragment's navigateToParkingDetail, matching the
 * callback shape the adapter expects.
 */
package com.ixsator.rewards.fragment.carParking

import com.ixsator.rewards.data_model.Parking

class ParkingSelectListener(private val fragmentCarParking: CarParkingFragment) : (Int, Parking) -> Unit {
    override fun invoke(i: Int, parking: Parking) {
        with(fragmentCarParking) { navigateToParkingDetail(i, parking) }
    }
}

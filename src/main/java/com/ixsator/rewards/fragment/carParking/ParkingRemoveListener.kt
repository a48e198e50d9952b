/*
 * Forwards only the parking to the fragment's removeParking and drops the index, matching the
 * callback shape the adapter expects.
 */
package com.ixsator.rewards.fragment.carParking

import com.ixsator.rewards.data_model.Parking

class ParkingRemoveListener(private val fragmentCarParking: CarParkingFragment) : (Int, Parking) -> Unit {
    override fun invoke(i: Int, parking: Parking) {
        with(fragmentCarParking) { removeParking(parking) }
    }
}

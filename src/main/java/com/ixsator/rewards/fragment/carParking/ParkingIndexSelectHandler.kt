/*
 * Adapts navigateToParkingDetail on the fragment to a (position, parking) callback, passing both
 * values through.
 */
package com.ixsator.rewards.fragment.carParking

import com.ixsator.rewards.data_model.Parking

class ParkingIndexSelectHandler(private val fragment: CarParkingFragment) : (Int, Parking) -> Unit {
    override fun invoke(p1: Int, p2: Parking) {
        with(fragment) { navigateToParkingDetail(p1, p2) }
    }
}

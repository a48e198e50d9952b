/*
 * Turns the fragment's navigateToParkingDetail into a (position, parking) function and passes both
 * arguments on.
 */
package com.ixsator.rewards.fragment.carParking

import com.ixsator.rewards.data_model.Parking

class ParkingSelectHandler(private val fragment: CarParkingFragment) : (Int, Parking) -> Unit {
    override fun invoke(p1: Int, p2: Parking) {
        with(fragment) { navigateToParkingDetail(p1, p2) }
    }
}

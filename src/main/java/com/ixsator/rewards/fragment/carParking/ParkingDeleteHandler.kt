/*
 * Adapts removeParking on the fragment to a (position, parking) callback and ignores the position.
 */
package com.ixsator.rewards.fragment.carParking

import com.ixsator.rewards.data_model.Parking

class ParkingDeleteHandler(private val fragment: CarParkingFragment) : (Int, Parking) -> Unit {
    override fun invoke(p1: Int, p2: Parking) {
        with(fragment) { removeParking(p2) }
    }
}

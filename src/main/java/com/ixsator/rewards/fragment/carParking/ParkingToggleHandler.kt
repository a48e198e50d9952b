/*
 * Adapts toggleFavorite on the fragment to a (position, parking) callback, ignoring the position.
 */
package com.ixsator.rewards.fragment.carParking

import com.ixsator.rewards.data_model.Parking

class ParkingToggleHandler(private val fragment: CarParkingFragment) : (Int, Parking) -> Unit {
    override fun invoke(p1: Int, p2: Parking) {
        with(fragment) { toggleFavorite(p2) }
    }
}

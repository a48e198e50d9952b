package com.ixsator.rewards.fragment.carParking

import com.ixsator.rewards.data_model.Parking

/**
 * Passes the selected parking item to the fragment's toggleFavorite.
 */
class ParkingSelectHandler2(private val fragment: CarParkingFragment) : Function2<Int, Parking, Unit> {
    /**
     * The index argument is ignored; only the parking item is forwarded to toggleFavorite.
     */
    override fun invoke(index: Int, parking: Parking) {
        fragment.toggleFavorite(parking)
    }
}

package com.ixsator.rewards.fragment.carParking

import com.ixsator.rewards.data_model.Parking

/**
 * Passes the parking item to the fragment's toggleFavorite
 */
class ParkingReloadHandler(private val fragment: CarParkingFragment) : Function2<Int, Parking, Unit> {
    /**
     * The index is ignored and the item is forwarded to toggleFavorite.
     */
    override fun invoke(index: Int, parking: Parking) {
        fragment.toggleFavorite(parking)
    }
}

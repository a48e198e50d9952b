package com.ixsator.rewards.fragment.carParking

import com.ixsator.rewards.data_model.Parking

/**
 * Passes the parking item to the fragment's onParkingClick
 */
class ParkingFavoriteToggleHandler(private val fragment: CarParkingFragment) : Function2<Int, Parking, Unit> {
    /**
     * The index argument is ignored; only the parking item reaches onParkingClick.
     */
    override fun invoke(index: Int, parking: Parking) {
        fragment.onParkingClick(parking)
    }
}

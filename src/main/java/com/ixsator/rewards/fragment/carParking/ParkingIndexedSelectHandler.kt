package com.ixsator.rewards.fragment.carParking

import com.ixsator.rewards.data_model.Parking

/**
 * Passes the index and parking item to the fragment's navigateToParkingDetail
 */
class ParkingIndexedSelectHandler(private val fragment: CarParkingFragment) : Function2<Int, Parking, Unit> {
    /**
     * Both the index and the parking item are forwarded unchanged to navigateToParkingDetail.
     */
    override fun invoke(index: Int, parking: Parking) {
        fragment.navigateToParkingDetail(index, parking)
    }
}

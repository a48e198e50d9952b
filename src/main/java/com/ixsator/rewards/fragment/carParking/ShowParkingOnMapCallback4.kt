/*
 * Sends a row's Parking to CarParkingFragment.showParkingOnMap. The position argument is ignored.
 */
package com.ixsator.rewards.fragment.carParking

import com.ixsator.rewards.data_model.Parking

class ShowParkingOnMapCallback4(private val fragment: CarParkingFragment) : (Int, Parking) -> Unit {

    override fun invoke(position: Int, parking: Parking) {
        CarParkingFragment.showParkingOnMap(fragment, parking)
    }
}

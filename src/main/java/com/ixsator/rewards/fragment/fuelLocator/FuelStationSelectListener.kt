/*
 * Singleton callback that takes an index and a Station; invoking it has no effect.
 */
package com.ixsator.rewards.fragment.fuelLocator

import com.ixsator.rewards.data_model.Station

object FuelStationSelectListener : (Int, Station) -> Unit {

    override fun invoke(p1: Int, p2: Station) {

    }

}

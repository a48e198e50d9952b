/*
 * Orders parkings by distance converted to Double, nearest first; a null distance throws.
 */
package app.parking

import com.ixsator.rewards.data_model.Parking

class DistanceComparator : Comparator<Parking> {
    override fun compare(p0: Parking, p1: Parking): Int {
        return p0.distance!!.toDouble().compareTo(p1.distance!!.toDouble())
    }
}

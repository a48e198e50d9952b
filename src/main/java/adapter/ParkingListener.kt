/*
 * Swaps in a new parking list: the old list is emptied if it is mutable, the new list is assigned
 * and every row is redrawn.
 */
package adapter

import com.ixsator.rewards.data_model.Parking

class ParkingListener(private val adapter: ParkingAdapter) : (List<Parking>) -> Unit {
    override fun invoke(parkingList: List<Parking>) {
        (adapter.parkingList as? MutableList<Parking>)?.clear()
        adapter.parkingList = parkingList
        adapter.notifyDataSetChanged()
    }

}

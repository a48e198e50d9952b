package adapter

import com.ixsator.rewards.data_model.Parking

class ListUpdateCallback(val adapter: ParkingListAdapter): (Any) -> Unit {

    override fun invoke(items: Any) {
        (items as MutableList<Parking>).also {
            (adapter.parkings as? MutableList<Parking>)?.clear()
            adapter.parkings = it
            adapter.notifyDataSetChanged()
        }
    }
}

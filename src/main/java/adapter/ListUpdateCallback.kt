package adapter

import com.ixsator.rewards.data_model.Parking

class ListUpdateCallback(val adapter: ParkingListAdapter): (Any) -> Unit {

    override fun invoke(items: Any) {
        (items as MutableList<Parking>).also {
            (adapter.parkings as? MutableList<Parking>)?.clear()
            // A copy: the list handed here is the view model's, which the next sort hands again.
            adapter.parkings = ArrayList(it)
            adapter.notifyDataSetChanged()
        }
    }
}

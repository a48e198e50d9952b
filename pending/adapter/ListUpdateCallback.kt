package adapter

class ListUpdateCallback(val adapter: ParkingListAdapter): (Any) -> Unit {

    override fun invoke(items: Any) {
        (items as MutableList<Parking>).also {
            adapter.parkings.clear()
            adapter.parkings = it
            adapter.notifyDataSetChanged()
        }
    }
}

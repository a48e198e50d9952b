package adapter

class ParkingListener(private val adapter: ParkingAdapter) : (MutableList<Any>) -> Unit {
    /**
     * Empties the adapter's current list, swaps in the given one, then redraws every row.
     */
    override fun invoke(parkingList: MutableList<Any>) {
        adapter.parkingList.clear()
        adapter.parkingList = parkingList
        adapter.notifyDataSetChanged()
    }

}

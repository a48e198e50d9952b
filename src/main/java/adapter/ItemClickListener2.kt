/*
 * Forwards the tap with the position fixed at bind time, reading the parking from adapter.data
 * only when tapped.
 */
package adapter

import android.view.View

/**
 * Card tap of a ParkingAdapter2 row: opens that parking's details through the adapter's
 * onDetailsClick. The kind is the one the adapter passes for its card (1).
 */
class ItemClickListener2(
    private val adapter: ParkingAdapter2,
    private val position: Int,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.onDetailsClick(position, adapter.data[position])
    }
}

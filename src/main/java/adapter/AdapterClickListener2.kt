/*
 * Each tap builds a new VehicleListClickListener or BadgeClickListener from the stored adapter and
 * the position captured at bind time, then passes the clicked view on, so nothing is kept between
 * taps.
 */
package adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Row click of the vehicle and badge lists: kind 1 is a vehicle row of VehicleListAdapter (see
 * [VehicleListClickListener]), any other kind a badge row (see [BadgeClickListener]). The adapter
 * must be of the type its kind names, or the cast throws.
 */
class AdapterClickListener(
    private val adapter: RecyclerView.Adapter<*>,
    private val position: Int,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            1 -> VehicleListClickListener(adapter as VehicleListAdapter, position).onClick(v)
            else -> BadgeClickListener(adapter as BadgesAdapter, position).onClick(v)
        }
    }
}

/*
 * Click listeners that read the item at their stored position from an adapter's list and hand it
 * to that adapter's click callback, doing nothing when the callback is null.
 */
package adapter

import android.view.View

class BadgeClickListener(private val adapter: BadgesAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.onBadgeClicked?.invoke(adapter.badges[position])
    }
}

class VehicleListClickListener(private val adapter: VehicleListAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.onVehicleClick?.invoke(adapter.vehicles[position])
    }
}

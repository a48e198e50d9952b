/*
 * Reports any popup menu choice to the vehicle adapter's onPositionClick, using the position fixed
 * at construction, and always returns true to consume the click.
 */
package adapter

import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu

internal class CarMenuItemClickListener(
    private val owner: VehicleListAdapter,
    private val position: Int
) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        owner.onPositionClick?.let { it(position) }
        return true
    }
}

/*
 * Passes the item at the stored position in the adapter's items to onItemClick.
 */
package adapter

import android.view.View

class ItemClickListener4(private val adapter: ClickableBadgeAdapter,
                         private val position: Int):View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.onItemClick(adapter.items[position])
    }
}

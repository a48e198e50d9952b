/*
 * Passes the UpcomingAdapter item at pos to its onItemClick callback, if one is set.
 */
package adapter

import android.view.View

class CarDetailsClickListener(
    private val adapter: UpcomingAdapter,
    private val pos: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        adapter.onItemClick?.invoke(adapter.data[pos])
    }
}

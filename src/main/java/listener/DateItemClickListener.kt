/*
 * An OnItemClickListener with an empty body and no state; attaching it does not change which day
 * gets selected.
 */
package listener

import android.view.View
import android.widget.AdapterView

/**
 * Item click listener of com.ixsator.rewards.utility.CalendarView's day grid. It is built with no
 * arguments, so it holds nothing a click could act on: a tapped day cell is handled by the cells
 * themselves (CalendarAdapter with its DateSelectionListener), and the grid-level click does
 * nothing.
 */
class DateItemClickListener : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
    }
}

/*
 * Refreshes the sheet's whole number grid.
 */
package addcar

import androidx.recyclerview.widget.RecyclerView
import com.ixsator.rewards.R

/**
 * Redraws the open sheet's number grid when the vehicle details arrive again while it is shown
 * (QuickLinksActivity stacks the OTP dialog on top right after), so the chips show the numbers'
 * current selection.
 */
fun AddCarBottomSheet.reload() {
    // Each step is null-safe, so before the view exists or without an adapter the call does
    // nothing.
    view?.findViewById<RecyclerView>(R.id.recycle_grid_number)?.adapter?.notifyDataSetChanged()
}

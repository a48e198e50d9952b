/*
 * Given the selected position, colors this row's card blue if it is that position and gray
 * otherwise, then redraws the selected row.
 */
package adapter

import com.ixsator.rewards.R

internal class SelectionBackgroundListener(
    val position: Int,
    val holder: ParkingListAdapter.ParkingViewHolder,
    val adapter: ParkingListAdapter,
) : Function1<Int, kotlin.Unit> {
    override fun invoke(selectedPosition: Int) {
        val card = holder.binding.card
        card.setBackgroundResource(
            if (position == selectedPosition) R.drawable.blue_round_background
            else R.drawable.round_gray_background
        )
        holder.binding.card.useCompatPadding = true
        adapter.parkings.size
        adapter.viewModel
        // Only selectedPosition is notified. Example: position 2 with selection 5 turns row 2 gray
        // and redraws row 5.
        adapter.notifyItemChanged(selectedPosition)
    }
}

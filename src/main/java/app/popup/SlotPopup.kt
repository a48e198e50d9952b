/*
 * Popup that lists slots and, when a slot is tapped, fills a three-column grid with that slot's
 * timings. bindSlots sets the slot adapter, and the adapter's click callback builds a new timing
 * adapter for each tap. That adapter drops null timings and gets a TimingValueSetter holding this
 * popup and the chosen slot. When select is true, the first slot is selected right after binding.
 */
package app.popup

import adapter.TimeSlotAdapter
import adapter.TimeSlotAdapter2
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.SlotsTimeResponseBody.TimeSlotsResponse.Slot
import com.ixsator.rewards.data_model.SlotsTimeResponseBody.TimeSlotsResponse.Slot.Timing

class SlotPopup(
    val onSlotClick: (Slot) -> Unit,
    val onTimingClick: (Timing, String) -> Unit
) : PopupBase(R.layout.layout_slot_popup) {

    fun bindSlots(data: List<Slot>, select: Boolean) {

        findView<RecyclerView>(R.id.recycler_slots)?.apply {
            adapter = TimeSlotAdapter(data) {
                    slot, position ->
                        findView<RecyclerView>(R.id.recycle_grid_timeslot)?.apply {
                        layoutManager = GridLayoutManager(context, 3)
                        // A new GridLayoutManager and adapter are set on every slot tap, so the
                        // grid always shows only the timings of the last tapped slot.
                        adapter = TimeSlotAdapter2(slot.timings?.filterNotNull(), TimingValueSetter(this@SlotPopup, slot))
                    }
            }.apply {
                if (select) {
                    selectSlot(0)
                }
            }
        }
    }
}

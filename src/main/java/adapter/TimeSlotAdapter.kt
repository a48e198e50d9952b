/*
 * Lists time slots and keeps each slot's selection in its isSelected flag. Every row gets an
 * ItemClickListener3 of type 2. selectSlot sets exactly one flag, redraws all rows and reports the
 * choice through the optional onSlotSelected.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TimeSlotBinding2
import com.ixsator.rewards.data_model.SlotsTimeResponseBody

class TimeSlotAdapter(
    val arrayList: List<SlotsTimeResponseBody.TimeSlotsResponse.Slot>,
    private val onSlotSelected: ((SlotsTimeResponseBody.TimeSlotsResponse.Slot, Int) -> Unit)?
) :
    RecyclerView.Adapter<TimeSlotAdapter.TimeSlotViewHolder>() {
    /**
     * This selects the slot based on user clicks
     *
     * @param position
     */
    fun selectSlot(position: Int) {
        // Acts only when the slot at position already has isSelected set. Then the flag becomes
        // true at that index and false everywhere else, and mapIndexed runs only for this side
        // effect. Example: position 2 out of four slots leaves false, false, true, false.
        if (arrayList[position].isSelected) {
            arrayList.mapIndexed { index, slot ->
                slot.isSelected = index == position
            }
            notifyDataSetChanged()
            onSlotSelected?.invoke(arrayList[position], position)
        }
    }

    override fun onBindViewHolder(holder: TimeSlotViewHolder, position: Int) {
        val slot = arrayList[position]
        holder.binding.slot = slot
        holder.itemView.setOnClickListener(
            ItemClickListener3(
                this,
                position,
                holder,
                2
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeSlotViewHolder {
        val binding = TimeSlotBinding2.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TimeSlotViewHolder(binding)
    }

    override fun getItemCount(): Int = arrayList.size

    class TimeSlotViewHolder(val binding: TimeSlotBinding2) :
        RecyclerView.ViewHolder(binding.root)
}

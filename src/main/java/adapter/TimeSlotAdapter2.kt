/*
 * Lists the time slots for a booking, styles each one by its availability and selection, and
 * reports a tapped available slot. A slot is available only when availableYn, upper-cased, equals
 * "Y". Selection is stored on the Timing objects themselves in isSelected. Every tap rebinds all
 * rows so the backgrounds follow those flags. Stable IDs are enabled, with each ID equal to the
 * row's position.
 */
package adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TimeSlotBinding
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.SlotsTimeResponseBody
import java.util.Locale

class TimeSlotAdapter2(
        val timings: List<SlotsTimeResponseBody.TimeSlotsResponse.Slot.Timing>?,
        val onTimingSelected: (SlotsTimeResponseBody.TimeSlotsResponse.Slot.Timing, String) -> Unit
) : RecyclerView.Adapter<TimeSlotAdapter2.SlotHolder>() {
    init {
        // Must be called before an observer is registered, which holds here because it runs during
        // construction.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlotHolder {
        return SlotHolder(
                DataBindingUtil.inflate<TimeSlotBinding>(
                        LayoutInflater.from(parent.context),
                                R.layout.row_slots,
                                parent,
                                false
                        )
        )
    }

    override fun onBindViewHolder(holder: SlotHolder, position: Int) {
        val timingObject = timings?.get(position)
        holder.binding.timing = timingObject
        val color: Int
        // The check ignores case: "y" becomes "Y" and counts as available. A null availableYn or a
        // null entry makes the slot faded with black text.
        if (timings?.get(position)?.availableYn?.uppercase(Locale.getDefault()) != "Y") {
            holder.binding.container.setBackgroundResource(R.drawable.timing_stroke_faded)
            color = Color.BLACK
        } else {
            // Throws if an available slot has a null isSelected. When it is true, the slot gets
            // the filled background with white text; when false, the outlined one with black text.
            if (timings[position]?.isSelected!!) {
                holder.binding.container.setBackgroundResource(R.drawable.timing_stroke_filled)
                color = Color.WHITE
            } else {
                holder.binding.container.setBackgroundResource(R.drawable.timing_slot_stroke)
                color = Color.BLACK
            }
        }
        holder.binding.timeView.setTextColor(color)
        holder.itemView.setOnClickListener {
            // The refresh is requested after the tapped row is read: once requested,
            // adapterPosition is NO_POSITION until the next layout.
            if (timings?.get(holder.adapterPosition)?.availableYn?.uppercase(Locale.getDefault()) == "Y") {
                // The tapped slot is only marked selected here; flags set on other slots stay as
                // they were.
                timings[holder.adapterPosition].isSelected = true
                // The callback receives the Timing and the text currently shown in its row.
                onTimingSelected.invoke(timings[holder.adapterPosition], holder.binding.timeView.text.toString())
            }
            else
            {
                timings?.get(holder.adapterPosition)?.isSelected = false
            }
            notifyDataSetChanged()
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        // A null list throws here, unlike the null-safe reads in onBindViewHolder.
        return timings!!.size
    }

    class SlotHolder(val binding: TimeSlotBinding) : RecyclerView.ViewHolder(binding.root)
}

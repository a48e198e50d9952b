/*
 * Shows upcoming items as rows with two click targets. The container gets a
 * CarDetailsClickListener and the radio button gets a RescheduleClickListener of type 1, and both
 * hold this adapter and the row position.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.UpcomingItemBinding
import com.ixsator.rewards.data_model.UpcomingData

class UpcomingAdapter(
    context: Context, val data: ArrayList<UpcomingData>,
    val onItemClick: (UpcomingData) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /** The upcoming appointments, as RescheduleClickListener reads them. */
    val upComingList: ArrayList<UpcomingData> get() = data


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = UpcomingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UpcomingViewHolder(binding)
    }
    class UpcomingViewHolder(val binding: UpcomingItemBinding) : RecyclerView.ViewHolder(binding.root)
    /**
     * Listeners capture the position at bind time, and upComingList returns this same data list.
     * If data changes size or order without a notify call, clicks reach the wrong entry.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val upcoming = data[position]
        (holder as UpcomingViewHolder).binding.setUpcoming(upcoming)
        val containerLayout: View = holder.binding.containerLayout
        containerLayout.setOnClickListener(CarDetailsClickListener(this, position))
        val selectedRb = holder.binding.radioButton
        selectedRb.setOnClickListener(RescheduleClickListener(this, position, 1))
    }
    override fun getItemCount(): Int = data.size
}

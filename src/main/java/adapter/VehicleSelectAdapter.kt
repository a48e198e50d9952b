/*
 * Shows the user's vehicles as two-text rows, with the model name in title case and the
 * registration as a subtitle. A tap reports the vehicle and its position through the optional
 * onItemClick callback. The list is fixed at construction and is never changed here.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TwoTextBinding
import app.listeners.AppUtils
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.VehicleDetailsResultModel

class VehicleSelectAdapter(
    private val value: List<VehicleDetailsResultModel>,
    private val onItemClick: ((VehicleDetailsResultModel, Int) -> Unit)?
) : RecyclerView.Adapter<VehicleSelectAdapter.VehicleSelectHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehicleSelectHolder {
        val binding =
            DataBindingUtil.inflate<TwoTextBinding>(
                LayoutInflater.from(parent.context),
                R.layout.row_select_assist_car_sheet,
                parent,
                false
            )
        return VehicleSelectHolder(binding)

    }

    override fun onBindViewHolder(holder: VehicleSelectHolder, position: Int) {
        val item = value[position]
        // A null model leaves the title empty, because the let result is null.
        holder.binding.textTitle.text = item.p_Model?.let { AppUtils.toTitleCase(it) }
        // The string template prints a null registration as " - null".
        holder.binding.textSubtitle.text = " - ${item.p_RegOUT}"
        holder.itemView.setOnClickListener {
            // The position is read at tap time, so it matches the holder's current row. When the
            // holder is not yet laid out it can be NO_POSITION, and indexing then throws.
            onItemClick?.invoke(value[holder.adapterPosition], holder.adapterPosition)
        }
    }


    class VehicleSelectHolder(val binding: TwoTextBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return value.size
    }
}

/*
 * Shows a vehicle picker as radio buttons labelled with model and registration, each checked from
 * its item's selected flag. Checking a button reports the vehicle and its position through
 * onItemClick. Unchecking reports nothing, and the adapter itself never changes selected.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixsator.rewards.data_model.VehicleDetailsResultModel
import app.databinding.RadioOptionBinding as RowSelectCarSheetBinding

class VehicleSelectAdapter2(
    private val value: List<VehicleDetailsResultModel>,
    val onItemClick: (VehicleDetailsResultModel, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /** The vehicles shown, read by [VehicleCheckListener]. */
    val items: List<VehicleDetailsResultModel> get() = value

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return VehicleViewHolder(RowSelectCarSheetBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return value.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as VehicleViewHolder
        val item = value.get(index = position)
        // The old listener is removed first, so setting isChecked on a recycled row does not fire
        // onItemClick for the previous item.
        holder.binding.radioButton.setOnCheckedChangeListener(null)
        holder.binding.radioButton.isChecked = item.selected
        // For example, model "X" and registration "Y" give "X - Y", and a null field appears as
        // "null".
        val text: String = item.p_Model + " - " + item.p_RegOUT
        holder.binding.radioButton.text = text
        holder.binding.radioButton.setOnCheckedChangeListener { _, isChecked: Boolean ->
            if (isChecked) {
                // The position is read from the holder at tap time, so it follows any moves since
                // the bind.
                onItemClick.invoke(value[holder.adapterPosition], holder.adapterPosition)
            }
        }
    }

    class VehicleViewHolder(val binding: RowSelectCarSheetBinding) :
        RecyclerView.ViewHolder(binding.root)
}

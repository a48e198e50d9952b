/*
 * Lists vehicle detail rows through data binding, one per element of data, and routes row taps
 * through ClickHandler. The items and onItemClick getters expose the constructor's list and
 * callback under other names.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixsator.rewards.data_model.VehicleDetailsResultModel
import app.databinding.VehicleDetailsBinding2
import app.listeners.ClickHandler

class VehicleAdapter(val data: List<VehicleDetailsResultModel>, val onVehicleClick: (VehicleDetailsResultModel) -> Unit) :
    RecyclerView.Adapter<VehicleAdapter.VehicleViewHolder>() {
    /** The vehicles shown ([data]), as ClickHandler reads them. */
    val items: List<VehicleDetailsResultModel> get() = data

    /** The row click callback ([onVehicleClick]), as ClickHandler calls it. */
    val onItemClick: (VehicleDetailsResultModel) -> Unit get() = onVehicleClick

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehicleViewHolder {
        val itemView = VehicleDetailsBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        return VehicleViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: VehicleViewHolder, position: Int) {
        holder.binding.vehicleDetails = data[position]
        // A new handler with code 3, this adapter and the holder is set on every bind, replacing
        // the one a recycled row held.
        holder.itemView.setOnClickListener(ClickHandler(3,this,holder))
    }

    override fun getItemCount(): Int {
        // One row per element of data; an empty list shows no rows.
        return data.size
    }

    class VehicleViewHolder(val binding: VehicleDetailsBinding2) : RecyclerView.ViewHolder(binding.root)
}

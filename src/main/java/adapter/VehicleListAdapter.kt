/*
 * Lists vehicles with data binding and passes each row's car image, position and vehicle to
 * onImageBound so the caller can fill the image. A tap on the whole row goes to
 * AdapterClickListener with the position and mode 1. The icon goes to ActionClickListener2 with
 * mode 2 and the holder. vehicles is a var and getItemCount reads it on each call, so a replaced
 * list shows after the adapter is notified.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.VehicleDetailsBinding
import com.ixsator.rewards.data_model.VehicleDetailsResultModel

class VehicleListAdapter(var vehicles: List<VehicleDetailsResultModel>, val onPositionClick: ((Int) -> Unit)?, val onVehicleClick: ((VehicleDetailsResultModel) -> Unit)?, val onImageBound: ((ImageView,Int, VehicleDetailsResultModel?) -> Unit)?,):RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class VehicleViewHolder(val binding: VehicleDetailsBinding):RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup,viewType: Int):RecyclerView.ViewHolder{
        val binding=VehicleDetailsBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return VehicleViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as VehicleViewHolder
        val vehicle=vehicles[position]
        viewHolder.binding.vehicleDetails=vehicle
        // When onImageBound is null, nothing is done with the image here.
        onImageBound?.invoke(viewHolder.binding.imageCar,position,vehicles[position])
        // New listeners are made on every bind, and the row listener keeps the position as it was
        // then.
        holder.itemView.setOnClickListener(AdapterClickListener(this, position, 1))
        viewHolder.binding.iconImage.setOnClickListener(ActionClickListener2(2, this, viewHolder))
    }

    override fun getItemCount() = vehicles.size
}

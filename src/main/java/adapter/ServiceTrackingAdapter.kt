/*
 * Shows each ServiceTracking as a row_service_tracking row. The holder keeps its data binding, and
 * each bind sets that binding's tracking variable to the item at the position.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DealerTrackingBindingBase
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.ServiceTracking

class ServiceTrackingAdapter(
    val trackings: List<ServiceTracking>
) : RecyclerView.Adapter<ServiceTrackingAdapter.ServiceTrackingViewHolder>() {

    override fun onBindViewHolder(holder: ServiceTrackingViewHolder, position: Int) {
        val item = trackings[position]
        // No executePendingBindings follows, so the views update at the binding's next scheduled
        // pass rather than at once.
        holder.binding.tracking = item
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceTrackingViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        val dh = DataBindingUtil.inflate<DealerTrackingBindingBase>(
            layoutInflater,
            R.layout.row_service_tracking,
            parent,
            false
        )

        return ServiceTrackingViewHolder(dh)
    }

    override fun getItemCount(): Int {
        return trackings.size
    }

    /**
     * Keeping the binding on the holder lets each bind reach it directly, with no lookup through
     * the view.
     */
    class ServiceTrackingViewHolder(val binding: DealerTrackingBindingBase) :
        RecyclerView.ViewHolder(binding.root)

}

/*
 * Shows dashboard services as data-bound rows and reports the tapped row's title to onItemClick;
 * when the callback is null, taps do nothing.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DashboardServiceBaseBinding
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.DashBoardServices
import com.ixsator.rewards.fragment.dashboard.DashBoardFragment

class ServicesAdapter(
    fragment: DashBoardFragment,
    val services: List<DashBoardServices>,
    val onItemClick: ((item: String) -> Unit)?
) : RecyclerView.Adapter<ServicesAdapter.ServiceViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceViewHolder {
        val binding = DataBindingUtil.inflate<DashboardServiceBaseBinding>(
            LayoutInflater.from(parent.context),
            R.layout.row_dashboard_options,
            parent,
            false
        )
        return ServiceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ServiceViewHolder, position: Int) {
        holder.binding.service =services[position]
    }

    override fun getItemCount(): Int = services.size

    /**
     * Each holder sets itself as the row's click listener once, at creation. When tapped, it looks
     * up its service by layoutPosition, so the reported title matches the row shown at that
     * moment.
     */
    inner class ServiceViewHolder(val binding: DashboardServiceBaseBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            binding.root.setOnClickListener(this)
        }

        override fun onClick(p0: View?) {
            onItemClick?.invoke(services[layoutPosition].title)
        }
    }
}

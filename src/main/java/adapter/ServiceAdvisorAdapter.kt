/*
 * Lists service advisors in a RecyclerView and passes the tapped advisor to onAdvisorSelected.
 * Rows come from items, a separate list filled once at construction. Later changes to the list
 * passed in are therefore not shown unless items itself is changed and the adapter notified.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ServiceAdvisorBinding
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.ServiceAdvisorModel

class ServiceAdvisorAdapter(private val serviceAdvisors: MutableList<ServiceAdvisorModel>,
                            val onAdvisorSelected: (ServiceAdvisorModel) -> Unit) : RecyclerView.Adapter<ServiceAdvisorAdapter.ServiceAdvisorViewHolder>() {

    private var binding :ServiceAdvisorBinding? = null
    /**
     * Public and mutable; getItemCount and binding read it directly, so any change to it needs a
     * matching notify call.
     */
    val items = ArrayList<ServiceAdvisorModel>()

    init {
        items.addAll(serviceAdvisors)
    }

    class ServiceAdvisorViewHolder(val binding: ServiceAdvisorBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceAdvisorViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        binding = DataBindingUtil.inflate(inflater, R.layout.row_service_advisor_listing, parent, false)
        return ServiceAdvisorViewHolder(binding!!)
    }

    override fun onBindViewHolder(holder: ServiceAdvisorViewHolder, position: Int) {
        val advisor = items[position]
        holder.binding.advisor = advisor
        holder.itemView.setOnClickListener {
            // The advisor is looked up at click time by layoutPosition, so the callback gets the
            // item now at that row rather than the one bound.
            onAdvisorSelected(items[holder.layoutPosition])
        }
    }

    override fun getItemCount(): Int = items.size

}

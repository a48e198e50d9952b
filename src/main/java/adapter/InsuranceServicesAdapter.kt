/*
 * Shows dashboard insurance services as data-bound rows and reports a tapped row's title through
 * onServiceClick. The holder is an inner class, so its click handler reads the adapter's list and
 * callback directly. That handler is attached once per holder, not on every bind.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.InsuranceServiceItemBinding
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.DashBoardInsuranceServices
import com.ixsator.rewards.fragment.dashboard.DashBoardFragment

class InsuranceServicesAdapter(
    fragment: DashBoardFragment,
    private val dataItemsList: List<DashBoardInsuranceServices>,
    private val onServiceClick: ((String?) -> Unit)?
) : RecyclerView.Adapter<InsuranceServicesAdapter.InsuranceHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InsuranceHolder {
        return InsuranceHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.row_insurance_found_dash,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: InsuranceHolder, position: Int) {
        val item = dataItemsList[position]

        // Only the model is set here; the click handling lives in the holder, so rebinding never
        // replaces listeners.
        holder.binding.item = item
    }

    override fun getItemCount(): Int {
        return dataItemsList.size
    }


    inner class InsuranceHolder(val binding: InsuranceServiceItemBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            // One listener per holder is enough because onClick looks up the row by its current
            // position.
            binding.root.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // layoutPosition is read at tap time, so a recycled holder reports the item it shows
            // now. A null title is passed through unchanged, and a null callback ignores the tap.
            onServiceClick?.invoke(dataItemsList[layoutPosition].title)
        }
    }
}

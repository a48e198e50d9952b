/*
 * Lists dealers in a RecyclerView, with one MIDealerModel bound to each row. Each row's call and
 * email views get click listeners that receive the dealer and the row's context. The holder keeps
 * only the inflated binding, so onBindViewHolder can reach the row's views without lookups.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DealerDetailsBinding
import app.listeners2.ActionClickListener
import com.ixsator.rewards.data_model.MIDealerModel
import com.ixsator.rewards.fragment.insurance_dashboard.MI_DealerLocatorFragment

class DealerLocatorAdapter2(
    val fragment: MI_DealerLocatorFragment,
    val dealers : List<MIDealerModel>):RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(h: RecyclerView.ViewHolder, i: Int) {
        (h as DealerViewHolder).also {holder ->
            holder.binding.apply {
                setDealer(dealers[i])
                // Both listeners are replaced on every bind, so a recycled row never keeps the
                // previous dealer's actions. The call view uses code 0 with this adapter, and the
                // email view uses code 2.
                callView.setOnClickListener  (DispatchClickListener2(0,dealers[i],this@DealerLocatorAdapter2,h.itemView.context))
                emailView.setOnClickListener (ActionClickListener(2,dealers[i],h.itemView.context))
            }
            // Applies the bound dealer at once, so the row shows the new data before layout
            // instead of on the next frame.
            holder.binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(p: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(p.context)
        val binding = DealerDetailsBinding.inflate(inflater,p,false)
        return DealerViewHolder(binding)
    }

    override fun getItemCount(): Int =dealers.size


    class DealerViewHolder(val binding:DealerDetailsBinding) : RecyclerView.ViewHolder(binding.root) {}
}

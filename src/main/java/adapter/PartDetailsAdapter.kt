/*
 * Binds each PartDetailsModel from an optional list to a row and reports row taps through
 * onItemClick.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PartDetailBaseBinding
import com.ixsator.rewards.data_model.PartDetailsModel

/**
 * A null list shows as empty; the click callback gets the row's label (the name the screen's
 * handler matches on).
 */
class  PartDetailsAdapter(val partDetails: ArrayList<PartDetailsModel>?, val onItemClick: (String) -> Unit) :
    RecyclerView.Adapter<PartDetailsAdapter.PartDetailsViewHolder>() {

    override fun onBindViewHolder(holder: PartDetailsViewHolder, position: Int) {
        val binder = holder.binding
        // This runs before the new model is set, so it flushes only earlier pending changes; the
        // new model is applied on the binding's next scheduled pass.
        binder.executePendingBindings()
        binder.partDetails = partDetails?.get(position)

        // A model with a null name, or a missing model, sends an empty string.
        holder.itemView.setOnClickListener { onItemClick(partDetails?.get(position)?.name.orEmpty()) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PartDetailsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = PartDetailBaseBinding.inflate(inflater, parent, false)

        return PartDetailsViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return partDetails?.size ?: 0
    }

    class PartDetailsViewHolder(val binding: PartDetailBaseBinding) :
        RecyclerView.ViewHolder(binding.root)
}

/*
 * Shows related features as data-bound rows from a nullable list. A tap reports the row's index
 * through onFeatureClick. A null list counts as empty, so no row is bound against it.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RelatedFeaturesBinding
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.RelatedFeaturesData

class RelatedFeaturesAdapter(
    val features: List<RelatedFeaturesData>?,
    val onFeatureClick: (Int?) -> Unit
) :
    RecyclerView.Adapter<RelatedFeaturesAdapter.FeatureHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureHolder {
        return FeatureHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.row_liked_file,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return features?.size ?: 0
    }

    override fun onBindViewHolder(holder: FeatureHolder, position: Int) {
        // Never reached with a null list, because getItemCount returns 0 then.
        val feature = features?.get(position)
        holder.binding.relatedFeatures = feature
        // The listener is replaced on every bind, so a recycled holder always reports its latest
        // position.
        holder.itemView.setOnClickListener {
            // position is the index captured at bind time, not the holder's current one, so it can
            // be stale if the list shifts without a rebind.
            onFeatureClick?.invoke(position)
        }
    }

    class FeatureHolder(val binding: RelatedFeaturesBinding) : RecyclerView.ViewHolder(binding.root)
}

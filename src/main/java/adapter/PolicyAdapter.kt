/*
 * Shows nullable key-value entries as rows, one per list item. A null list shows no rows.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.KeyValueBinding3
import com.ixsator.rewards.data_model.KeyValueData

class PolicyAdapter(private val policies: List<KeyValueData?>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val keyValueBinding = KeyValueBinding3.inflate(LayoutInflater.from(parent.context), parent, false)
        return PolicyViewHolder(keyValueBinding)
    }

    /**
     * executePendingBindings runs before the new value is set, so it flushes whatever the recycled
     * row still had pending. The new entry, which may be null, is applied on the binding's next
     * scheduled pass.
     */
    override fun onBindViewHolder(holderAmount: RecyclerView.ViewHolder, position: Int) {
        (holderAmount as PolicyViewHolder).binding.executePendingBindings()
        holderAmount.binding.setKeyValueData(policies?.get(position))
    }

    override fun getItemCount(): Int = policies?.size ?: 0

    class PolicyViewHolder(val binding: KeyValueBinding3) : RecyclerView.ViewHolder(binding.root)
}

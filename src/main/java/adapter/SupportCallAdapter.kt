/*
 * Lists roadside-support contacts as single lines of text, each tied to a click handler that uses
 * the hosting activity. The adapter only maps an index to its model. The view holder sets the text
 * and attaches a new ClickHandler2 on every bind, so a recycled row never keeps an earlier
 * contact's handler.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixsator.rewards.activity.OnRoadSupportActivity
import com.ixsator.rewards.data_model.OnRoadSupportModels
import app.databinding.SingleTextBinding2 as RowSupportCallBinding
import app.listeners2.ClickHandler2

class SupportCallAdapter(
    private val activity: OnRoadSupportActivity,
    private val data: ArrayList<OnRoadSupportModels>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Only the most recently inflated binding is kept here; each holder keeps its own.
     */
    var binding: RowSupportCallBinding? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = RowSupportCallBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SupportCallViewHolder(binding!!)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int) {
        val viewHolder = holder as SupportCallViewHolder
        val contact = data[index]
        viewHolder.bind(contact = contact, activity = activity)
    }

    class SupportCallViewHolder(private val binding: RowSupportCallBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(contact: OnRoadSupportModels, activity: OnRoadSupportActivity) {
            // The shown text is the model's contact field.
            binding.textView.text = contact.contact

            val handler = ClickHandler2(3, contact, activity)
            binding.root.setOnClickListener(handler)
        }

        companion object {
            /**
             * This equals the default view type 0 that RecyclerView.Adapter.getItemViewType
             * returns, which this adapter does not override.
             */
            const val viewType: Int = 0
        }
    }
}

/*
 * Shows each assist result as a RecyclerView row inflated from row_assist_search through data
 * binding. onCreateViewHolder wraps the inflated binding in AssistViewHolder. onBindViewHolder
 * casts the holder back, sets the row's data and picks the title text. It then attaches click
 * handlers that receive this adapter and the row position.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.assist.ItemClickListener
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.AssistDataResult
import app.databinding.AssistDataBinding

class AssistAdapter(val results: List<AssistDataResult?>?,
                    val onItemAction: ItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class AssistViewHolder(itemBinding: AssistDataBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        var binding = itemBinding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<AssistDataBinding>(
            inflater, R.layout.row_assist_search,
            parent, false
        )
        return AssistViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, jsonArray: Int) {
        val viewHolder = holder as AssistViewHolder
        val data = results?.get(jsonArray)
        val binding = viewHolder.binding
        binding.assistData = data

        // A row takes the workshop string only when critical is non-null and exactly 0. A null
        // data item, a null critical or any other number gives the other string.
        val isAccident = data?.critical != null && data.critical == 0
        val connectTo = viewHolder.itemView.context.resources.getString(
            if (isAccident) R.string.connect_t_workshop else R.string.connect_to_mos)

        binding.textTitle.text = connectTo
        // Both listeners are created on every bind, so a recycled row always carries the position
        // it is bound to now.
        binding.textSubtitle.setOnClickListener(ClickDispatcher(this, jsonArray, 1))
        binding.textTitle.setOnClickListener(AssistItemClickListener(data, this, jsonArray))
    }

    override fun getItemCount(): Int {
        // A null result list yields zero rows instead of failing.
        return  results?.size ?: 0
    }

}

/*
 * Supplies a RecyclerView with one row_assist_video row per string in items, inflated through data
 * binding. Nothing from the strings reaches the rows, because onBindViewHolder does nothing, so
 * the list only decides how many identical rows appear.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixsator.rewards.R
import app.databinding.EmptyBinding as RowAssistVideoBinding

class AssistVideoAdapter(
    val items: ArrayList<String>?
) : RecyclerView.Adapter<AssistVideoAdapter.AssistVideoViewHolder>() {

    class AssistVideoViewHolder(binding: RowAssistVideoBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssistVideoViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<RowAssistVideoBinding>(
            inflater,
            R.layout.row_assist_video,
            parent,
            false
        )

        return AssistVideoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AssistVideoViewHolder, position: Int) {
        // Nothing is bound per row.
    }

    /**
     * A null list gives zero rows instead of failing, and an empty list also gives zero.
     */
    override fun getItemCount() = items?.size ?: 0
}

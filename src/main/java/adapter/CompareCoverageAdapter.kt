/*
 * Shows each string in compareAddList as a row_compare_coverage row by assigning it to the
 * binding's text variable. Rows are inflated with DataBindingUtil and bound by position, with no
 * click handling.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixsator.rewards.R
import app.databinding.TextBindingBase as RowCompareCoverageBinding

class CompareCoverageAdapter(val compareAddList: List<String>
) : RecyclerView.Adapter<CompareCoverageAdapter.CompareCoverageViewHolder>(){

    class CompareCoverageViewHolder(val binding: RowCompareCoverageBinding) : RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompareCoverageViewHolder {
        val rowBinding: RowCompareCoverageBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.row_compare_coverage,
            parent,
            false
        )

        return CompareCoverageViewHolder(rowBinding)

    }

    override fun getItemCount(): Int {
        return compareAddList.size
    }

    override fun onBindViewHolder(holder: CompareCoverageViewHolder, position: Int) {

        holder.binding.apply {
            // Because the flush happens before text is set, the new string is applied on a later
            // binding pass, not synchronously here.
            executePendingBindings()
            text = compareAddList[position]
        }

    }


}

/*
 * Shows each CostSummaryModel in data as one CostSummaryBinding row, setting the model as the
 * binding's costSummary variable at bind time.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CostSummaryBinding
import com.ixsator.rewards.data_model.CostSummaryModel

internal class CostSummaryAdapter(private val data: ArrayList<CostSummaryModel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This field only ever holds the most recently inflated binding; each holder keeps its own
     * binding, and that is the one onBindViewHolder writes to.
     */
    private var binding: CostSummaryBinding? = null

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int
    ) {
        (holder as CostSummaryViewHolder).binding.costSummary = data[position]
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        // Passing the parent with attachToRoot false lets the layout params resolve while leaving
        // RecyclerView to attach the row.
        binding = CostSummaryBinding.inflate(layoutInflater, viewGroup, false)
        return CostSummaryViewHolder(binding!!)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    internal class CostSummaryViewHolder(
        val binding: CostSummaryBinding
    ) : RecyclerView.ViewHolder(binding.root)
}

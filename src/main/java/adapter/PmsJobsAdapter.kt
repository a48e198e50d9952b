/*
 * Shows the JOB_DESC of each PMSJobsModel in data as a single text view in a row_pms_jobs_details
 * row inflated with data binding.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.PMSJobsModel
import app.databinding.TextOnlyBinding as RowPmsJobsDetailsBinding

class PmsJobsAdapter(val data: List<PMSJobsModel>) :
    RecyclerView.Adapter<PmsJobsAdapter.PmsJobsViewHolder>() {

    class PmsJobsViewHolder(val binding: RowPmsJobsDetailsBinding) : RecyclerView.ViewHolder(binding.root)


    /**
     * Holds the binding from the most recent onCreateViewHolder call and is overwritten on every
     * inflation.
     */
    var binding: RowPmsJobsDetailsBinding? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PmsJobsViewHolder {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.row_pms_jobs_details,
            parent, false
        )

        return PmsJobsViewHolder(binding!!)

    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: PmsJobsViewHolder, position: Int) {
        val feature = data[position]
        with(holder) {
            // Inside with(holder), binding resolves to the holder's own non-null binding rather
            // than the adapter field, so each row writes to its own view and this !! cannot throw.
            with(binding!!) {
                textView.text = feature.JOB_DESC

            }
        }


    }


}

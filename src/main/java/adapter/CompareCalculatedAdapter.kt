/*
 * Binds each CompareResponseModel in compareAddList to a row_compare_plan_calculated row through
 * the binding's compareData variable. Every bound row also gets two click handlers. The unit text
 * goes to ClickRelay with code 3 and this adapter. The image goes to DealerActionClickListener
 * with this adapter, the row position, the holder and code 1. The list is read-only here, and
 * items exposes that same list to other classes.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.CompareResponseModel
import app.databinding.CompareBinding as RowComparePlanCalculatedBinding
import app.listeners2.ClickRouter as ClickRelay

class CompareCalculatedAdapter(
    val context: Fragment,
    val compareAddList: List<CompareResponseModel>
) : RecyclerView.Adapter<CompareCalculatedAdapter.CompareCalculatedViewHolder>() {
    /** The compared plans, as DealerActionClickListener reads them. */
    val items: List<CompareResponseModel> get() = compareAddList


    class CompareCalculatedViewHolder(val binding: RowComparePlanCalculatedBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompareCalculatedViewHolder {
        return CompareCalculatedViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.row_compare_plan_calculated,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: CompareCalculatedViewHolder, position: Int) {
        val feature = compareAddList[position]

        with(holder.binding) {
            // Pending changes are flushed before compareData is assigned, so the new value reaches
            // the views on the binding's next scheduled pass rather than within this call.
            executePendingBindings()
            compareData = feature
            unitText.setOnClickListener(ClickRelay(3, this@CompareCalculatedAdapter))
            // The position is captured at bind time, so the listener keeps the old index if rows
            // shift without being rebound.
            imageView.setOnClickListener(
                DealerActionClickListener(
                    this@CompareCalculatedAdapter,
                    position,
                    holder,
                    1
                )

            )

        }

    }


    override fun getItemCount() = compareAddList.size

}

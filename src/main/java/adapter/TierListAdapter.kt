/*
 * Shows one page per tier, each holding its own nested list of benefits. For each page it sets the
 * header and last-item flags, reports a page view, and either fills the nested list with a
 * TierAdapter or shows the empty-state labels. Forward and back buttons get listeners that carry
 * the page position and this adapter, so they act on the same tierDataList.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.BenefitsListModel
import com.ixsator.rewards.fragment.enroll.BenefitScrollCallback
import com.ixsator.rewards.fragment.enroll.TierBadgeClickAction
import app.databinding.BenefitsListBinding
import app.listeners.AdobeAnalytics
import app.listeners.AnalyticsTracker
import app.listeners.AppUtils

class TierListAdapter(private val context: Context?,
                      val tierDataList: List<BenefitsListModel>,
                      val onPageSelected: BenefitScrollCallback,
                      val onBadgeClick: TierBadgeClickAction
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    class TierViewHolder(itemBinding: BenefitsListBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        var binding = itemBinding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<BenefitsListBinding>(
            inflater, R.layout.row_tier_list,
            parent, false
        )
        return TierViewHolder(binding)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, jsonArray: Int) {
        val viewHolder = holder as TierViewHolder
        // Only the first page shows the header and is reported as the current tier's benefits
        // page; every other position is reported as next-tier details.
        val isExpandedDefault = jsonArray == 0
        val binding = viewHolder.binding
        binding.showHeader = isExpandedDefault
        binding.isLastItem = jsonArray == (tierDataList.size - 1 )
        binding.benefitsModel = tierDataList[jsonArray]
        // Both trackers are called on every bind, so a page that is rebound after scrolling away
        // is reported again.
        AnalyticsTracker.trackPageView( if(jsonArray == 0)  "Rewards-Tier Benefits" else "Rewards-Next Tier Details")
        AdobeAnalytics.trackPageView(if(jsonArray == 0)  "Rewards-Tier Benefits" else "Rewards-Next Tier Details")
        // A null result list counts as empty, so the page shows labelText and noteText in place of
        // the benefits list.
        val benefitsListSize = (tierDataList[jsonArray].data.result)?.size ?: 0

        val benefitsList = binding.benefitsList

        if (benefitsListSize <= 0) {
            // With a null context, neither branch changes visibility, though the non-empty branch
            // still sets the nested adapter.
            context?.let { context ->
                AppUtils.hideViews(context = context, benefitsList)
                AppUtils.showViews(context, binding.labelText, binding.noteText)
            }

        } else {
            // A fresh TierAdapter is built on each bind, and the page position is passed to both
            // it and the badge listener.
            benefitsList.adapter = TierAdapter(jsonArray, tierDataList[jsonArray].data.result ?: ArrayList(), TierBadgeListener(jsonArray, this))
            context?.let { context ->
                AppUtils.showViews(context, benefitsList)
                AppUtils.hideViews(context = context, binding.labelText, binding.noteText)
            }
        }

        AppUtils.setClickListeners(arrayOf<View>(binding.btnForward), ForwardClickListener(jsonArray, this))
        AppUtils.setClickListeners(arrayOf<View>(binding.btnBack), PreviousTierClickListener(jsonArray, this))

        // Runs the pending binding updates now, so the rebound page shows the new tier's values
        // without waiting for the next frame.
        binding.executePendingBindings()
    }


    override fun getItemCount(): Int {
        return tierDataList.size
    }

}

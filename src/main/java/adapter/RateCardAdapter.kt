/*
 * Shows duration charges in a RecyclerView, one bound row per DurationCharge. When isDetail is
 * false the list is cut to a preview of at most three rows; otherwise every charge is shown.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DurationChargeBinding
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.DurationCharge

class RateCardAdapter(private val list:MutableList<DurationCharge>,private val isDetail : Boolean):RecyclerView.Adapter<RateCardAdapter.RateCardViewHolder>() {
     var binding : DurationChargeBinding? = null

    class RateCardViewHolder (val binding: DurationChargeBinding): RecyclerView.ViewHolder(binding.root)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RateCardViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        binding = DataBindingUtil.inflate(inflater, R.layout.rate_card_layout, parent, false)
        return RateCardViewHolder(binding!!)
    }

    override fun onBindViewHolder(holder: RateCardViewHolder, position: Int) {
        holder.binding.durationCharge = list[position]

        holder.binding.durationCharge = list[position]
    }

    override fun getItemCount(): Int {
        // Example: five charges give 5 rows when isDetail is true and 3 when it is false, and two
        // charges give 2 either way.
        return if(isDetail||list.size<3)list.size else 3
    }
}

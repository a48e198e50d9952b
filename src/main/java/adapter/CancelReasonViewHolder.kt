/*
 * Lists cancellation reasons as single text rows and hands the tapped CancelReasonModel to
 * onReasonSelected. Rows are inflated from view_drop_down_menu, and each holder looks up its label
 * view only once. Each bind writes REASON_DESC in black and replaces the row's click listener.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cancellation.CancelReasonFragment
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.CancelReasonModel

class CancelReasonViewHolder(
    private val fragment: CancelReasonFragment,
    private val cancelReasonList: List<CancelReasonModel>,
    val onReasonSelected: (CancelReasonModel) -> Unit
) : RecyclerView.Adapter<CancelReasonViewHolder.ReasonViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.view_drop_down_menu, parent, false)
        return ReasonViewHolder(view)
    }

    override fun getItemCount(): Int = cancelReasonList.size

    override fun onBindViewHolder(holder: ReasonViewHolder, position: Int) {
        val getReason = cancelReasonList[position]
        val reasonStr = getReason.REASON_DESC
        holder.reasonText.text = reasonStr
        // The colour is resolved through the fragment's context, so binding needs the fragment to
        // be attached; requireContext throws otherwise.
        holder.reasonText.setTextColor(
            ContextCompat.getColor(
                this.fragment.requireContext(),
                R.color.black
            )
        )
        // The listener captures the model for this position, so a recycled row reports the item it
        // currently shows.
        holder.itemView.setOnClickListener {
            onReasonSelected.invoke(getReason)
        }
    }


    class ReasonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val reasonText: TextView = itemView.findViewById(R.id.txtDropDownLabel)
    }

}

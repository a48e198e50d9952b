/*
 * Lists demand repairs as cards showing each operation's description and price; a tap on the card
 * image hands that repair to onRepairClick.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CarCardViews
import app.listeners.AppUtils
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.DemandRepair
import java.util.ArrayList

class DemandRepairAdapter (arrayList : ArrayList<DemandRepair>, val onRepairClick: (DemandRepair) -> Unit) : RecyclerView.Adapter<DemandRepairAdapter.DemandRepairViewHolder>() {

    /**
     * Filled once from the constructor list, so later changes to the caller's list do not reach
     * the adapter.
     */
    val repairs = ArrayList<DemandRepair>()

    init {
        repairs.addAll(arrayList)
    }

    companion object{
        const val VIEW_TYPE = 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DemandRepairViewHolder {
        return DemandRepairViewHolder(CarCardViews.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount() = repairs.size

    override fun onBindViewHolder(holder: DemandRepairViewHolder, position: Int) {
        val repair = repairs[position]
        with(holder.views) {

            textTop.text = AppUtils.capitalizeWords(repair.operationDesc)
            // Shows the rupee symbol from resources, a space, then the amount, or "NA" when the
            // amount is null.
            textBottom.text =
                "${cardView.context.getString(R.string.rupees_symbol)} ${repair.operationAmount ?: "NA"}"
            image.setOnClickListener {
               onRepairClick(repair)
            }
        }
    }

    /**
     * Uses the binding's cardView as the row's root view.
     */
    inner class DemandRepairViewHolder(
        val views: CarCardViews
    ) :
        RecyclerView.ViewHolder(views.cardView)
}

/*
 * Lists points transactions in a RecyclerView. Each row binds one TransactionDetails and then
 * shows one of two view groups in the same layout. The debit views are for transactions whose
 * TRANSACTION_TYPE is exactly "D", and the earned views, including expiry, are for every other
 * row.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RowPointsEarnedBinding
import com.ixsator.rewards.data_model.TransactionDetails

public class PointsEarnedAdapter(val transactions:List<TransactionDetails>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onBindViewHolder(h: RecyclerView.ViewHolder, i: Int) {
        (h as PointsViewHolder).also {
            val transaction = transactions.get(i)
            it.binding.setTransaction(transaction)
            // Reads the type back from the binding just set. contentEquals is case-sensitive, so
            // "d" counts as earned. A null transaction or null type also falls to the earned
            // branch.
            if(it.binding.transaction?.TRANSACTION_TYPE?.contentEquals("D") ?: false){
                // Debit rows show four debit views and hide all five earned views, so the expiry
                // view never appears on a debit row.
                it.binding.debitTitle.visibility = View.VISIBLE
                it.binding.debitPoints.visibility = View.VISIBLE
                it.binding.debitDate.visibility = View.VISIBLE
                it.binding.debitDetails.visibility = View.VISIBLE

                it.binding.earnedTitle.visibility = View.GONE
                it.binding.earnedPoints.visibility = View.GONE
                it.binding.earnedDate.visibility = View.GONE
                it.binding.earnedDetails.visibility = View.GONE
                it.binding.earnedExpiry.visibility = View.GONE
            } else {
                // Non-debit rows restore the earned layout, so a recycled holder never keeps
                // the debit layout.
                it.binding.debitTitle.visibility = View.GONE
                it.binding.debitPoints.visibility = View.GONE
                it.binding.debitDate.visibility = View.GONE
                it.binding.debitDetails.visibility = View.GONE

                it.binding.earnedTitle.visibility = View.VISIBLE
                it.binding.earnedPoints.visibility = View.VISIBLE
                it.binding.earnedDate.visibility = View.VISIBLE
                it.binding.earnedDetails.visibility = View.VISIBLE
                it.binding.earnedExpiry.visibility = View.VISIBLE
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return PointsViewHolder(RowPointsEarnedBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun getItemCount(): Int {
        return transactions.size
    }

    /**
     * Keeps the binding so onBindViewHolder can switch the two view groups directly.
     */
    class PointsViewHolder(val binding:RowPointsEarnedBinding) : RecyclerView.ViewHolder(binding.root) {}
}

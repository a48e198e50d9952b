/*
 * Renders transaction records as cards that show the carrier, date, balance and points moved. Each
 * bind fills the title from operatingCarrier, the footer from a reformatted transactionDate and
 * the price from amount. It then reveals the accrued and redeemed views only for positive point
 * values. A missing carrier or an unreadable date falls back to NA.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.IoclTransactionResponce
import app.databinding.DetailCardBinding
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

class TransactionAdapter2(private val transactions: List<IoclTransactionResponce.Data.LoyTransactionList.LoyTransaction>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the binding from the most recent onCreateViewHolder call. The binding inside
     * onBindViewHolder is the holder's own and shadows this field.
     */
    var binding: DetailCardBinding? = null
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder1 = holder as TransactionViewHolder
        val modal = transactions[position]
        val binding = holder1.binding
        binding.bindTransaction()
        val item = transactions[position]
        binding.bindTransaction()
        val titleString = if (item?.operatingCarrier != null) item.operatingCarrier else "NA"
        binding.title.text = titleString
        var footerString = "NA"
        if (item?.transactionDate != null) {
            val tDate = item.transactionDate
            if (tDate!!.isNotEmpty()) {
                // Only the start of the text must match; trailing seconds are ignored. Text that
                // does not match stays "NA". "05/03/2021 10:15:30" becomes "Mar 05, 2021" in an
                // English locale.
                val fromUser: DateFormat = SimpleDateFormat("dd/MM/yyyy hh:mm:", Locale.getDefault())
                val myFormat = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
                footerString = runCatching { myFormat.format(fromUser.parse(tDate)!!) }.getOrDefault("NA")
            }
        }
        binding.footer.text = footerString
        // A null amount is concatenated as the text null.
        binding.price.text = "Bal: " + item?.amount
        // The optional views are hidden first because holders are reused. Without this, a row
        // could keep the points of a record it showed before.
        binding.subtitle.visibility = View.GONE
        binding.priceLabel.visibility = View.GONE
        binding.icon.visibility = View.GONE
        // accruedPoints and redeemedPoints must be non-null numeric text, or the bind throws. With
        // accrued "12" and redeemed "0", only the subtitle shows, reading "12", together with the
        // accrued icon.
        if (item?.accruedPoints!!.toFloat() > 0) {
            binding.subtitle.visibility = View.VISIBLE
            binding.icon.visibility = View.VISIBLE
            binding.subtitle.text = item.accruedPoints
            binding.icon.setImageResource(R.drawable.fuel_points_accrued)
        }
        // When both values are positive the redeemed icon is shown, because it is set last.
        // Redeemed "5" shows the label as -5.
        if (item.redeemedPoints!!.toFloat() > 0) {
            binding.priceLabel.visibility = View.VISIBLE
            binding.icon.visibility = View.VISIBLE
            binding.priceLabel.text = "-" + item.redeemedPoints
            binding.icon.setImageResource(R.drawable.fuel_points_redeemed)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        binding = DataBindingUtil.inflate<DetailCardBinding>(
            inflater, R.layout.iocl_recycleview_adapter,
            parent, false
        )
        return TransactionViewHolder(binding!!)
    }

    override fun getItemCount(): Int {
        return transactions.size
    }

    class TransactionViewHolder(val binding: DetailCardBinding) : RecyclerView.ViewHolder(binding.root)
}

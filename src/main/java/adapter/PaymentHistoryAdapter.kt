/*
 * Shows service payment history as RecyclerView rows. Each bind sets the payment on the binding
 * and then fills the date, service summary and amount text views directly. It formats them through
 * AppUtils and the activity's km string. A null payments list gives zero rows.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PaymentItemBase
import app.listeners.AppUtils
import com.ixsator.rewards.R
import com.ixsator.rewards.activity.ServicePaymentHistoryActivity
import com.ixsator.rewards.data_model.PaymentDetails
import java.text.SimpleDateFormat
import java.util.Locale

public class PaymentHistoryAdapter (val activity:ServicePaymentHistoryActivity,
                                    val payments : List<PaymentDetails>?): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(h: RecyclerView.ViewHolder, i: Int) {
        (h as PaymentViewHolder).also {
            // payments is non-null whenever a row is bound, because getItemCount returns 0 for a
            // null list.
            val payment = payments?.get(i)
            it.binding.setPayment(payment)
            var date:String? = "NA"
            // A null or empty transactionDate keeps "NA". Otherwise text in dd-MM-yyyy form is
            // shown as dd MMM yyyy, so a month number such as 03 becomes its short name, for
            // example Mar in an English locale.
            if(payment?.transactionDate != null && payment.transactionDate!!.isNotEmpty()){
                var serverFormat: SimpleDateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
                var clientFormat: SimpleDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
                // Text that doesn't match dd-MM-yyyy leaves the date "NA".
                date = runCatching { clientFormat.format(serverFormat.parse(payment.transactionDate!!)!!) }.getOrDefault("NA")
            }
            it.binding.date.text = date

            // The summary reads as the normalized service type, a dash, the mileage with Indian
            // digit grouping, and the km unit string.
            it.binding.serviceDetails.text ="${payment?.servicetType?.let { type -> AppUtils.normalizeLabel(type) }} - ${AppUtils.formatIndianNumber(payment?.mileage.toString())} ${activity.getString(R.string.km)}"
            // A missing amount leaves amt null, and a TextView given null text shows it as empty.
            var amt = payments?.get(i)?.amount?.let { AppUtils.formatCurrency(it) }

            it.binding.amount.text = amt
        }


    }

    override fun onCreateViewHolder(p: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(p.context)
        val binding = PaymentItemBase.inflate(inflater,p,false)
        return PaymentViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return payments?.size ?: 0
    }


    class PaymentViewHolder(val binding: PaymentItemBase) : RecyclerView.ViewHolder(binding.root) {}
}

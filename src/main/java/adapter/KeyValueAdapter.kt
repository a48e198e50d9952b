/*
 * Shows label and value pairs as rows and formats each value according to what its key contains.
 * The checks run in a fixed order: the surveyor appointment key first, then any key containing
 * "date", then money-like keys, then plain text. Keys match ignoring case, and the first rule that
 * matches wins.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.KeyValueData
import app.databinding.KeyValueBinding
import app.listeners.AppUtils

class KeyValueAdapter(private var mList: List<KeyValueData>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as KeyValueViewHolder
        val binding = viewHolder.binding
        binding.executePendingBindings()
        binding.keyValue = mList?.get(position)
        // Checked first because this key also contains "date". Its value is reparsed from the
        // yyyy-MM-dd'T'HH:mm:ss pattern into a day, short month, year and time display.
        val isSurveyor = mList?.get(position)?.key?.contains("Surveyor Appointment Date & Time", true) == true
        val textView = binding.valueView
        if (isSurveyor) {
            textView.text = mList?.get(position)?.value?.toString()?.let {
                AppUtils.reformatDate(it, "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy, HH:mm")
            }
        } else {
            // For example, a key "Policy Start Date" goes through formatDisplayDate, and a null
            // value shows "-".
            textView.text = if (mList?.get(position)?.key?.contains("date", true) == true) {
                mList?.get(position)?.value?.toString()?.let {
                    AppUtils.formatDisplayDate(it)
                } ?: "-"
            } else if (mList?.get(position)?.key?.contains("Amount", true) == true
                || mList?.get(position)?.key?.contains("Price", true) == true
                || mList?.get(position)?.key?.contains("IDV", true) == true
                || mList?.get(position)?.key?.contains("Value", true) == true
            ) {
                // Reached for keys containing Amount, Price, IDV or Value. A null value, or one
                // that AppUtils.isNotEmpty rejects, shows "-" instead of a rupee amount.
                mList?.get(position)?.value?.toString()?.takeIf { AppUtils.isNotEmpty(it) }?.let {
                    return@let AppUtils.formatRupeesWhole(it ?: "")
                } ?: "-"
            } else
                (mList?.get(position)?.value.toString()).takeIf { AppUtils.isNotEmpty(it) } ?: "-"
        }
    }

    class KeyValueViewHolder(itemBinding: KeyValueBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        var binding = itemBinding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<KeyValueBinding>(
            inflater, R.layout.row_claim_details_sub,
            parent, false
        )
        return KeyValueViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows, which is why every mList access above uses a safe call.
        return mList?.size ?: 0
    }
}

/*
 * Binds each transaction expiry record to its row through data binding; rows carry no click
 * handling and no per-type layouts, so every item uses the same inflated layout.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TransactionExpiryBinding
import com.ixsator.rewards.data_model.TransactionExpiryDetails

class ExpiryAdapter(private val expiries: List<TransactionExpiryDetails>)
    : RecyclerView.Adapter<ExpiryAdapter.ExpiryViewHolder>(){

    class ExpiryViewHolder(val binding: TransactionExpiryBinding)
        : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = expiries.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExpiryViewHolder {
        val binding = TransactionExpiryBinding.inflate(LayoutInflater.from(parent.context),
            parent, false)
        return ExpiryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ExpiryViewHolder, position: Int) {
        // Only the binding variable is set here, so the layout's own expressions produce the
        // displayed text.
        holder.binding.expiryDetails = expiries[position]
    }
}

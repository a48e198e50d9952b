/*
 * Binds a nullable list of strings to counter rows, setting each row's count to its position and
 * its text to the string. A null list shows zero rows.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CounterBinding

class DetailItemAdapter(val items: ArrayList<String>?): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This holds only the binding inflated most recently, and each holder keeps its own.
     */
    var binding: CounterBinding? = null

    class DetailItemViewHolder(val binding: CounterBinding): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = CounterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DetailItemViewHolder(binding!!)
    }

    override fun getItemCount() = items?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as DetailItemViewHolder
        viewHolder.binding.apply {
            count = position
            // The empty string is used only when items is null, since get throws on a bad index.
            text = items?.get(position) ?: ""
        }
    }
}

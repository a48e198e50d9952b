/*
 * Shows a nullable list of strings as data-bound rows. A tap on a row is routed through
 * ClickHandler2, which receives this adapter and the row's holder. The onBitmap callback is public
 * and set through the constructor.
 */
package adapter

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.IconTextBaseBinding
import com.ixsator.rewards.R

class MoreInfoAdapter(
    private val items: List<String>?,
    val onBitmap: ((Bitmap) -> Unit)?
) : RecyclerView.Adapter<MoreInfoAdapter.MoreInfoHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreInfoHolder {
        return MoreInfoHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.row_assit_moreinfo,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: MoreInfoHolder, position: Int) {
        // items cannot be null here: getItemCount returns 0 for a null list, so no row is ever
        // bound.
        val item = items?.get(position)
        holder.binding.apply {
            this.text = item
            // Applies the text at once rather than on the next frame, so a recycled row never
            // briefly shows the previous string.
            executePendingBindings()
        }

        // A tap hands the row's loaded image to onBitmap (ClickHandler2 kind 2: the zoom dialog).
        holder.itemView.setOnClickListener(app.listeners2.ClickHandler2(2, this, holder))

    }


    override fun getItemCount(): Int {
        // A null list shows as empty instead of failing.
        return items?.size ?: 0
    }

    class MoreInfoHolder(val binding: IconTextBaseBinding) : RecyclerView.ViewHolder(binding.root)

}

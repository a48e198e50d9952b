/*
 * Inflates row_mycar_search rows for a car search list and attaches a SwitchClickListener of kind
 * 0 to each row's icon, passing it this adapter and the new holder.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.IconTextBinding
import com.ixsator.rewards.R

class MyCarSearchAdapter() : RecyclerView.Adapter<MyCarSearchAdapter.MyCarSearchViewHolder>() {

    override fun onBindViewHolder(holder: MyCarSearchViewHolder, position: Int) {
        throw NullPointerException()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyCarSearchViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        val dataBinding = DataBindingUtil.inflate<IconTextBinding>(
            layoutInflater,
            R.layout.row_mycar_search,
            parent,
            false
        )

        val holder = MyCarSearchViewHolder(dataBinding)
        // The listener is created once per holder rather than per bind. It gets the holder, not a
        // position, so any position it needs is read when the icon is clicked.
        val clickListener = SwitchClickListener(0, this, holder)
        dataBinding.iconView.setOnClickListener(clickListener)

        return holder
    }

    override fun getItemCount(): Int = throw NullPointerException()

    class MyCarSearchViewHolder(binding: IconTextBinding) : RecyclerView.ViewHolder(binding.root)
}

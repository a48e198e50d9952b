/*
 * Lists AddCarMobile items in a RecyclerView through data binding and reports taps by position.
 * Binding puts the car on the row and styles the row from its selected flag. A tap logs an
 * analytics event, then hands the row's layout position to the callback. The adapter never changes
 * selected flags itself, so the caller must update them and notify the adapter for the highlight
 * to move.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AddCarMobileBinding
import app.listeners.AnalyticsTracker
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.AddCarMobile

class AddCarMobileAdapter(
    private val cars: List<AddCarMobile>,
    onCarSelected: (Int) -> Unit,
) : RecyclerView.Adapter<AddCarMobileAdapter.AddCarViewHolder>() {
    /**
     * The listener gets the position of the tapped row.
     */
    private val onCarSelected: ((Int) -> Unit)? = onCarSelected

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddCarViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<AddCarMobileBinding>(inflater, R.layout.row_add_car_mobile, parent, false)
        return AddCarViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return cars.size
    }

    override fun onBindViewHolder(holder: AddCarViewHolder, position: Int) {
        val car = cars[position]
        holder.binding.car = car
        val context = holder.itemView.context
        // Both branches set the background as well as the text colour, so a recycled holder never
        // keeps the previous row's styling.
        val color = ContextCompat.getColor(context, if (cars[position].selected) {
            holder.binding.container.setBackgroundResource(R.drawable.row_selected)
            R.color.colorPrimary
        }
        else {
            holder.binding.container.setBackgroundResource(R.drawable.row_unselected)
            R.color.color_text_sub_bottom_sheet
        })
        holder.binding.titleText.setTextColor(color)
    }

    inner class AddCarViewHolder(val binding: AddCarMobileBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            binding.root.setOnClickListener(this)
        }

        override fun onClick(p0: View?) {
            AnalyticsTracker.trackEvent( "MSIL Rewards-Select Number",  "MSIL Rewards-Select Number", "Submit")

            // layoutPosition indexes the same cars list the caller passed in.
            onCarSelected?.invoke(layoutPosition)
        }

    }
}

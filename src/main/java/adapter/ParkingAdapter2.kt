/*
 * Displays parking places as cards and passes taps on each card's controls to the caller's
 * callbacks or to helper listeners. The list is replaced whenever the view model's
 * parkingListCallback fires; the adapter installs that callback at construction and again on every
 * bind, each time with the same body. Binding shortens long names and shows the rating block only
 * for rated places. It shows the booking button only for one aggregator, and only when booking is
 * allowed.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixsator.rewards.activity.CarParkActivity
import com.ixsator.rewards.data_model.Parking
import app.databinding.MapViewCardBinding
import app.rewards.callbacks.DealerParkingViewModel

class ParkingAdapter2(
    private val viewModel: DealerParkingViewModel,
    activity: CarParkActivity,
    var data: MutableList<Parking>,
    val onDirectionsClick: (Int, Parking) -> Unit,
    val onCallClick: (Int, Parking) -> Unit,
    val onDetailsClick: (Int, Parking) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds only the most recently inflated binding; each row keeps its own binding in
     * ParkingViewHolder.
     */
    var binding: MapViewCardBinding? = null

    init {
        // Replace the list whenever the view model delivers new parkings
        viewModel.parkingListCallback = {
            data.clear()
            data = it.toMutableList()
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
binding= MapViewCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ParkingViewHolder(binding!!)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as ParkingViewHolder
        // Replace the list whenever the view model delivers new parkings
        viewModel.parkingListCallback = {
            data.clear()
            data = it.toMutableList()
            notifyDataSetChanged()
        }
        val parking = data[position]
        holder.binding.parking = parking
        // Names longer than 20 characters are cut to their first 20 and get "...", so a
        // 25-character name shows as 23 characters.
        if (data[position].name.length > 20) holder.binding.tvBillingTitle.setText(
            data[position].name.substring(
                startIndex = 0,
                endIndex = 20
            ) + "..."
        )
        else holder.binding.tvBillingTitle.setText(data[position].name)
        // The rating block appears only for a strictly positive average, so a rating of exactly
        // 0.0 hides it.
        if (data[position].averageRating > 0.0f) holder.binding.viewRatingLayout.setVisibility(
            View.VISIBLE
        )
        else holder.binding.viewRatingLayout.setVisibility(View.GONE)
        // The booking button is visible only when the aggregator name matches a fixed name,
        // ignoring case, and booking is allowed.
        if (data[position].aggregatorName.equals(
                "ParkPlus",
                ignoreCase = true
            ) && data[position].isBookingAllowed
        ) holder.binding.imV4.setVisibility(View.VISIBLE) else holder.binding.imV4.setVisibility(
            View.GONE
        )

        // Even when visible, the button is enabled only while booking is allowed and the place is
        // not closed.
        holder.binding.imV4.setEnabled(if (data[position].isBookingAllowed && !data[position].isParkingClosed) true else false)
        val view = holder.itemView
        // Address parts are joined with commas; without a second line, a null address yields
        // the text "null" in the result.
        val addressString = if (parking.address?.addressLine2 != null) parking.address.addressLine1 + ", " +
            parking.address.addressLine2 + ", " + parking.address.city else parking.address?.addressLine1 + ", " +
            parking.address?.city
        holder.binding.tvLocation.setOnClickListener(
            ParkingNavigateListener(
                carParkingAddress = addressString,
                owner = this,
                position = position,
                parkingData = parking
            )
        )
        holder.binding.imvToRight.setVisibility(View.GONE)
        // The position is captured at bind time, but data[position] is read when the tap happens,
        // so it reflects the list at that moment.
        holder.binding.imV4.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                this@ParkingAdapter2.onCallClick.invoke(
                    position,
                    data[position]
                )
            }
        })

        holder.binding.ibUpdateParking.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                this@ParkingAdapter2.onDetailsClick.invoke(
                    position,
                    data[position]
                )
            }
        })

        // The share listener gets the same joined address string as the navigation listener.
        holder.binding.ibShare.setOnClickListener(
            ParkingShareListener2(
                carParkingAddress = addressString,
                owner = this,
                position = position,
                view = view
            )
        )
        holder.binding.cardLayout.setOnClickListener(ItemClickListener2(this, position, 1))
    }

    class ParkingViewHolder internal constructor(val binding: MapViewCardBinding) :
        RecyclerView.ViewHolder(binding.getRoot())
}

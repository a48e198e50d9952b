/*
 * Binds Parking items to map-view cards, deciding per row which parts are visible and attaching a
 * separate listener object to each tappable area, which reports back through this adapter's
 * callbacks. Every bind also re-registers callbacks on the shared DealerParkingViewModel, so those
 * callbacks always refer to whichever row was bound last. Because parkings is a var that
 * getItemCount reads each time, assigning a new list and then notifying the adapter changes what
 * is shown.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MapViewCardBinding as ParkingListItemBinding
import app.rewards.callbacks.DealerParkingViewModel
import com.ixsator.rewards.R
import com.ixsator.rewards.activity.CarParkActivity
import com.ixsator.rewards.data_model.Parking
import app.listeners.AppUtils

class ParkingListAdapter(
    val viewModel: DealerParkingViewModel,
    val activity: CarParkActivity,
    var parkings: List<Parking>,
    val onItemSelected: (Int, Parking) -> Unit,
    val onFavoriteChanged: (Int, Parking) -> Unit,
    val onBookingClick: (Int, Parking) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This text is assigned to the text variable of every row's binding.
     */
    private val mapViewTag = "mapView"

    /**
     * Holds only the last inflated binding; binding work in onBindViewHolder goes through the
     * holder's own binding.
     */
    private var binding: ParkingListItemBinding? = null

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = ParkingListItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return ParkingViewHolder(binding!!)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = (holder as ParkingViewHolder)

        // A new ListUpdateCallback for this adapter replaces the view model's previous one on
        // every bind.
        viewModel.parkingsCallback = ListUpdateCallback(this)

        val context = viewHolder.itemView.context

        val parking = parkings[position]
        holder.binding.also {
            it.text = mapViewTag
            it.parking = parking

            // Names longer than 20 characters are cut: a 25-character name shows its first 20
            // characters plus "...", while a name of exactly 20 shows whole.
            if(AppUtils.isNotEmpty(parking.name)) it.phoneView.text = if(parking.name!!.length > 20) parking.name!!.substring(0, 20) + "..." else parking.name.toString()

            // The rating bar shows only for a positive averageRating, so a rating of 0 hides it.
            if(parking.averageRating > 0f) it.ratingBar.visibility = View.VISIBLE else it.ratingBar.visibility = View.GONE

            // The booking button is visible only for ParkPlus lots that allow booking, and below
            // it is also disabled when the lot is closed, so a closed ParkPlus lot shows a
            // disabled button.
            val shouldShow = parking.aggregatorName == "ParkPlus" && parking.isBookingAllowed
            if(shouldShow) it.actionButton.visibility = View.VISIBLE else it.actionButton.visibility = View.GONE

            // Only position 0 gets the highlight background; a recycled view bound at another
            // position gets the unselected one back.
            if(position == 0){
                it.cardView.setBackgroundResource(R.drawable.blue_round_background)
                it.cardView.useCompatPadding = true
            } else it.cardView.setBackgroundResource(R.drawable.round_gray_background)

            // This callback is replaced on every bind, so it holds the position and holder of the
            // last row bound.
            viewModel.selectedIndexCallback = SelectionBackgroundListener(position, viewHolder, this)

            it.actionButton.isEnabled = parking.isBookingAllowed && !parking.isParkingClosed

            // The address parts are joined with commas, and a null line1 or city appears as
            // "null".
            val locationText = (if (parking.address?.addressLine2 != null) "${parking.address?.addressLine1}, ${parking.address
                ?.addressLine2}, ${parking.address?.city}"
            else "${parking.address?.addressLine1}, ${parking.address?.city}")

            // The same locationText feeds both the footer listener and the details-layout share
            // listener.
            it.footerLayout.setOnClickListener(ActionClickListener(
                0, locationText, parking, this))
            it.actionButton.setOnClickListener(ParkingClickListener(this, position, parking))
            // The favorite icon is chosen from isParkingFavorite on every bind, so a recycled row
            // never keeps a previous lot's icon.
            it.iconView.setImageResource(if (parking.isParkingFavorite) R.drawable.ic_favourite else R.drawable.un_favourites)

            it.containerLayout.setOnClickListener(ItemClickListener3(this@ParkingListAdapter, position, parking, 0))

            it.detailsLayout.setOnClickListener(ParkingShareListener(locationText, parking, context))

            // Card taps go to ParkingDetailsClickListener, which calls onItemSelected and then
            // sends the analytics events.
            it.cardView.setOnClickListener(
                ParkingDetailsClickListener(this, position, parking, context)
            )
        }
    }

    override fun getItemCount(): Int {
        return parkings.size
    }

    class ParkingViewHolder(val binding: ParkingListItemBinding) : RecyclerView.ViewHolder(binding.root)
    
}

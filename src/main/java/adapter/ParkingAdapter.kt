/*
 * Shows parking cards in a list, each with name, rating, booking, favourite, navigate, share and
 * directions controls. Every bind installs click listeners that hold this adapter and the row
 * position, and some of them read parkingList back through getParkingList, so the list and the
 * positions must stay in step. setParkingList swaps in the whole list and redraws every row.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MapViewCardBinding
import app.listeners.AppUtils
import app.rewards.callbacks.DealerParkingViewModel
import com.ixsator.rewards.R
import com.ixsator.rewards.activity.CarParkActivity
import com.ixsator.rewards.data_model.Parking

class ParkingAdapter(private val viewModel: DealerParkingViewModel,
    activity : CarParkActivity,
    data: List<Parking>, val onFavoriteClick: (Int, Parking) -> Unit
    , val onBookClick: (Int, Parking) -> Unit
    , val onShareClick: (Int, Parking) -> Unit
    ) : RecyclerView.Adapter<ParkingAdapter.ParkingViewHolder>() {


    /**
     * A fixed value given to each card binding. In onCreateViewHolder, the parameter with the same
     * name hides it.
     */
    private val viewType = "listView"
    /**
     * The JVM names keep the generated accessors from clashing with the explicit getParkingList
     * and setParkingList below.
     */
    @get:JvmName("parkingListValue") @set:JvmName("setParkingListValue")
    var parkingList: List<Parking> = data
    /**
     * Overwritten on each inflation, so it points only to the most recently created card.
     */
    lateinit var binding: MapViewCardBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParkingViewHolder {
         binding = MapViewCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ParkingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ParkingViewHolder, position: Int) {
       // Replaces the view model's parkingsCallback with a new ParkingListener on every bind.
       viewModel.parkingsCallback=ParkingListener(this@ParkingAdapter)
        holder.binding.viewType = viewType
        holder.binding.parking = parkingList[position]

        // Names longer than 20 characters are cut to 20 plus an ellipsis. For example, a
        // 25-character name shows its first 20 characters followed by "...".
        holder.binding.parkingName.text = if (AppUtils.isNotEmpty(parkingList[position].name) && parkingList[position].name.length > 20) parkingList[position].name.substring(0,
            20
        ) + "..." else parkingList[position].name
        val parking = parkingList[position]
        val rating = holder.binding.rating
        val rate = parkingList[position].averageRating
        // Rating is shown only when the average is above zero and hidden otherwise.
        if (rate > 0.0f) {
            rating.visibility = View.VISIBLE
        } else {
            rating.visibility = View.GONE
        }
        // Book now is shown only when the aggregator name equals that literal and booking is
        // allowed. It is enabled only if the parking is also not closed.
        val aggregatorName = parkingList[position].aggregatorName == "ParkPlus"
        var bookingAvailable = parkingList[position].isBookingAllowed
        val bookNow = holder.binding.bookNow
        if (aggregatorName && bookingAvailable) {
            bookNow.visibility = View.VISIBLE
        } else {
            bookNow.visibility = View.GONE
        }
        bookingAvailable = parkingList[position].isBookingAllowed
        bookNow.isEnabled = bookingAvailable && !parkingList[position].isParkingClosed
        val item = holder.itemView
        // Address parts are joined with commas. With no address, the fallback yields the text
        // "null, null".
        val carParkingAddress: String = if (parking.address?.addressLine2 != null) {
            parking.address.addressLine1 + ", " + parking.address.addressLine2 + ", " + parking.address.city
        } else {
            parking.address?.addressLine1 + ", " + parking.address?.city
        }
        // The same joined address is used for both navigation and sharing.
        holder.binding.navigate.setOnClickListener(CarParkingNavigateListener(carParkingAddress,this,position))
        holder.binding.bookNow.setOnClickListener(BookNowClickListener(this,position,parking))
        // The icon reflects the stored favourite flag. The listener receives the parking and
        // position captured here.
        val favIcon = if (parkingList[position].isParkingFavorite) R.drawable.ic_favourite else R.drawable.un_favourites
        holder.binding.favouriteIcon.setImageResource(favIcon)
        holder.binding.favourite.setOnClickListener(ParkingFavoriteClickListener(this,position,parking))
        holder.binding.share.setOnClickListener(
            ShareParkingClickListener(
                parking,
                carParkingAddress,
                this, position, item
            )
        )
        holder.binding.directions.setOnClickListener(
            DirectionsClickListener(
              this,position,1
            )
        )
    }

    fun getParkingList(): List<Parking> {
        return parkingList
    }
    fun setParkingList(list: List<Parking>) {
        parkingList=list
        // A full reload: every visible row rebinds, and its listeners are rebuilt with fresh
        // positions.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = parkingList.size

    class ParkingViewHolder(val binding: MapViewCardBinding) : RecyclerView.ViewHolder(binding.root)
}

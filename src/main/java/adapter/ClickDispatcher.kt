/*
 * Routes a row click to one of four actions, chosen by the kind code fixed at construction. The
 * owning adapter is cast to the type that kind expects, and the stored position picks the item.
 * Kind 2 shares a booking as plain text, adds a map directions link and logs an analytics event.
 * Kind 1 hands the result to AssistAdapter.onItemAction. Kind 0 removes an image from the
 * add-media list and refreshes the list. Any other kind passes the image URI to
 * UploadImageAdapter.
 */
package adapter

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.booking.BookingStatus
import app.listeners.AnalyticsTracker

class ClickDispatcher : View.OnClickListener{
    val owner: RecyclerView.Adapter<*>
    /**
     * This is the index captured when the listener is built; it is not read again at click time.
     */
    val position: Int
    val kind: Int

    /**
     * kind must match owner's real type (2 BookingAdapter, 1 AssistAdapter, 0 AddMediaAdapter,
     * anything else UploadImageAdapter), or the cast in onClick fails.
     */
    constructor(owner: RecyclerView.Adapter<*>, position: Int, kind: Int) {
        this.owner = owner
        this.position = position
        this.kind = kind
    }

    override fun onClick(view: View?) {
        when(kind){
            2 -> {
                // The booking's addressDetails is dereferenced with !!, so it must be set for a
                // share click.
                var address : String
                // Line 1, line 2 and the city are joined with commas.
                if((owner as BookingAdapter).bookings[position].addressDetails!!.addressLine2!=null)
                {
                    address = owner.bookings[position].addressDetails!!.addressLine1 + ", " + owner.bookings[position].addressDetails!!.addressLine2
                }
                else{
                    address = owner.bookings[position].addressDetails!!.addressLine1.toString()
                }

                // Spaces become '+' for the query string, e.g. "12 Main St" plus "Pune" gives
                // "12+Main+St,+Pune".
                var googleMapsUrl="http://maps.google.com/maps?daddr="+(address+", "+owner.bookings[position].addressDetails!!.city).replace(" ", "+")
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(
                        Intent.EXTRA_TEXT,
                        owner.bookings[position].name + "\n\n" + " Address:\n" +owner.bookings[position].addressDetails!!.addressLine1 + "\n\n"+ " "+owner.bookings[position].startDateTime+" - "+owner.bookings[position].endDateTime+"\n\n"+" VehicleDetails:\n "+owner.bookings[position].vehicleMake+"\n "+owner.bookings[position].vehicleModel+"\n "+owner.bookings[position].vehicleRegistrationNumber +" \n\n"+ " " +googleMapsUrl
                    )
                    type = "text/plain"
                }

                // Passing a null title leaves the chooser heading to the system.
                val shareIntent = Intent.createChooser(sendIntent, null)
                owner.context.startActivity(shareIntent)
                // The adapter tag is compared with the COMPLETED status string; any other tag is
                // logged under the upcoming label.
                if(owner.tag==BookingStatus.COMPLETED.toString())
                {
                    AnalyticsTracker.trackEvent(
                        "Acme Loyalty - My Bookings - Completed - "+owner.bookings[position].name+" - Share",
                        "SHARE","Click")
                }
                else{
                    AnalyticsTracker.trackEvent(
                        "Acme Loyalty - My Bookings - Upcoming - "+owner.bookings[position].name+" - Share",
                        "SHARE","Click")}


            }
            1 -> {
                (owner as AssistAdapter).onItemAction(1,owner.results?.get(position))
            }

            0 ->{
                (owner as AddMediaAdapter).addImageList?.removeAt(position)
                // The callback gets the item count after the removal.
                owner.onAddClick?.invoke(owner.itemCount)
                // A full refresh is used because the removal shifts every later position.
                owner.notifyDataSetChanged()
            }
            else -> {
                (owner as UploadImageAdapter).onImageClick(owner.imageUris!![position])
            }
        }
    }

}

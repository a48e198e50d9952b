/*
 * Handles row clicks for three adapters, chosen by actionType. Badge rows pass the badge to
 * onBadgeClick. Booking rows open map directions to the booking address and log navigation events.
 * Any other code logs an offer event and passes the offer to onOfferSelect. The target's class
 * must match the code, or the cast throws ClassCastException. position indexes that adapter's
 * list.
 */
package adapter

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.booking.BookingStatus
import app.listeners.AnalyticsTracker
import app.listeners.StringUtils
class RowActionClickListener (
    val target: RecyclerView.Adapter<*>,
    val position : Int,
    val actionType : Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // 0: badge row, 1: booking navigation, anything else: loyalty offer row
        when(actionType){
            0 -> {
                (target as BadgesAdapter2).also {
                    StringUtils.equals(it.badges[position].Badge_availed,"NO",true)
                    it.onBadgeClick.invoke(it.badges[position])
                }
            }
            1 ->{
                (target as BookingAdapter).also {
                    // Destination is line1, line2 and the city joined with commas,
                    // e.g. "12 MG Road, Sector 5, Pune". addressDetails must be
                    // non-null or the !! throws.
                    val uri = Uri.parse("http://maps.google.com/maps?daddr=${if(it.bookings[position].addressDetails!!.addressLine2 != null)
                    "${it.bookings[position].addressDetails!!.addressLine1}, ${it.bookings[position].addressDetails!!.addressLine2}" else
                        it.bookings[position].addressDetails!!.addressLine1}" + ", " + it.bookings[position].addressDetails!!.city)
                    val intent = (Intent(Intent.ACTION_VIEW, uri)).apply {
                        setPackage("com.google.android.apps.maps")
                    }
                    // A failure to start the maps activity is ignored, and a null view skips it.
                    // The events below are logged either way.
                    try {
                        v?.context?.startActivity(intent)
                    } catch (e1: Exception) {
                    }
                    // The adapter's tag picks the event name. The COMPLETED status string selects
                    // the completed name, and any other tag, including null, selects the upcoming
                    // one. Each branch logs two events: one labelled with line1 and city run
                    // together, and one with latitude and longitude.
                    if(it.tag == BookingStatus.COMPLETED.toString()) {
                        AnalyticsTracker.trackEvent("Acme Club - My Bookings - Completed - Navigate","${it.bookings[position].addressDetails?.addressLine1}${it.bookings[position].addressDetails?.city}", "Click")
                        AnalyticsTracker.trackEvent("Acme Club - My Bookings - Completed - Navigate","${it.bookings[position].addressDetails?.latitude} ${it.bookings[position].addressDetails?.longitude}", "Click")
                    }else{
                        AnalyticsTracker.trackEvent("Acme Club - My Bookings - Upcoming - Navigate", "${it.bookings[position].addressDetails?.addressLine1}${it.bookings[position].addressDetails?.city}", "Click")
                        AnalyticsTracker.trackEvent("Acme Club - My Bookings - Upcoming - Navigate","${it.bookings[position].addressDetails?.latitude} ${it.bookings[position].addressDetails?.longitude}", "Click")
                    }
                }
            }
            else ->{
                (target as LoyaltyOffersAdapter).also {
                    // A null TIER is logged as an empty label.
                    AnalyticsTracker.trackEvent("Acme Club-Offers-Loyalty Bonus Offer",it.offers[position].TIER.orEmpty(),"Select")
                    it.onOfferSelect.invoke(it.offers[position])
                }
            }
        }
    }
}

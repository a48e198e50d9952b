/*
 * Forwards a "Book Now" tap to the adapter's onBookClick for the entry at the stored position,
 * then records an analytics click event named after the stored parking.
 */
package adapter

import android.view.View
import app.listeners.AnalyticsTracker
import com.ixsator.rewards.data_model.Parking

class BookNowClickListener(
    private val adapter: ParkingAdapter,
    private val position: Int,
    private val parking: Parking
): View.OnClickListener {
    override fun onClick(view: View?) {
        // The booking uses the adapter's current parkingList entry at the position, while the
        // analytics label uses the parking passed in at construction.
        adapter.onBookClick(position,adapter.parkingList[position])
        AnalyticsTracker.trackEvent("Contoso Rewards Listing Page",parking.name+" - Book Now","Click")
    }
}

/*
 * Handles a tap on a parking card by first telling the adapter which item was chosen, then sending
 * two analytics events built from the parking's name, address and coordinates. Next it logs an
 * item event through the application, so the context's applicationContext must be a CRMApplication
 * or the cast throws. Last, a nearby-parking event is sent, but only when a name exists.
 */
package adapter

import android.content.Context
import android.view.View
import app.listeners.AnalyticsTracker
import com.ixsator.rewards.CRMApplication
import com.ixsator.rewards.data_model.Parking

internal class ParkingDetailsClickListener(
    private val adapter: ParkingListAdapter,
    private val position: Int,
    private val parking: Parking,
    private val context: Context
) : View.OnClickListener {

    override fun onClick(view: View?) {
        adapter.onItemSelected(position, parking)
        AnalyticsTracker.trackEvent(
            "MSIL Rewards-Smart Parking-List-Screen-details",
            StringBuilder()
                .append("MSIL Rewards-Smart Parking")
                .append("-")
                .append(parking.name).append('-')
                .append(parking.address?.addressLine1)
                .append(' ')
                .append(parking.address?.city)
                .append("-address and city").toString(),
            "Click"
        )
        // The second event uses the same action name, but its label carries longitude then
        // latitude in place of the address.
        AnalyticsTracker.trackEvent(
            "MSIL Rewards-Smart Parking-List-Screen-details",
            StringBuilder()
                .append("MSIL Rewards-Smart Parking")
                .append("-")
                .append(parking.name).append('-')
                .append(parking.address?.longitude)
                .append(' ')
                .append(parking.address?.latitude)
                .append("-longitude and latitude").toString(), "Click"
        )
        ((context.applicationContext as CRMApplication)).logItemEvent("findparking_details_cta_listing",("findparking_details_cta_listing" + "_" + "Click"),"Detail CTA on listing screen" );
        // Sent only when parking.name is present, after the two earlier events and the item-event log have
        // already been sent.
        parking.name?.let { AnalyticsTracker.trackEvent("MSIL Rewards - Nearby Parking", it, "Click") }
    }
}

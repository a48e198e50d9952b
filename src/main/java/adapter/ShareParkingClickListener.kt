/*
 * Builds a plain-text share message for one parking row and opens the system share chooser from
 * the row view's context.
 */
package adapter

import android.content.Intent
import android.view.View
import app.listeners.AnalyticsTracker
import com.ixsator.rewards.data_model.Parking

class ShareParkingClickListener(
    private val parking: Parking,
    private val carParkingAddress: String,
    private val adapter: ParkingAdapter,
    private val position: Int
    , private val view: View
) : View.OnClickListener{
    override fun onClick(p0: View?) {
        // The event uses the parking captured at bind time. The message below reads the name and
        // address from the adapter's current list at the captured position.
        AnalyticsTracker.trackEvent("MSIL Rewards Listing Page", "${parking.name} - Share", "Click")
        // Spaces become plus signs for the URL query, so "MG Road, Pune" becomes "MG+Road,+Pune".
        val mapUrl =
            "http://maps.google.com/maps?daddr=" + carParkingAddress.replace(" ", "+", false)
        // A missing address is left out of the text. Address line one and city are joined with
        // no separator.
        val tempShare = adapter.getParkingList()[position].name + "\n" + "\n" + " Address:" + "\n" + adapter.getParkingList()[position].address?.addressLine1.orEmpty() +
                adapter.getParkingList()[position].address?.city.orEmpty() +
                "\n" + "\n" + "  " + mapUrl
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_TEXT, "" + tempShare)
        sendIntent.type = "text/plain"
        val shareIntent = Intent.createChooser(sendIntent, null)
        view.context?.startActivity(shareIntent)
    }
}

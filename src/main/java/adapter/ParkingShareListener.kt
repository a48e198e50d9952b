/*
 * On each click, shares a parking spot as plain text through the system chooser, then records two
 * analytics events that name the parking.
 */
package adapter

import android.content.Context
import android.content.Intent
import android.view.View
import app.listeners.AnalyticsTracker
import com.ixsator.rewards.data_model.Parking

internal class ParkingShareListener(private val carParkingAddress: String, private val parking: Parking, val context: Context?) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Spaces in the address become "+" to fit the maps query string; all other characters are
        // left as they are.
        val strURI = "http://maps.google.com/maps?daddr=" + carParkingAddress.replace(" ", "+", false)
        // A missing address is left out of the text. Line 1 and the city are joined with no
        // separator.
        val inText = parking.name + "\n\n Address:\n" + parking.address?.addressLine1.orEmpty() + parking.address?.city.orEmpty() + "\n\n  " + strURI

        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT, inText)
        intent.type = "text/plain"
        val intent4 = Intent.createChooser(intent, null)
        // A null context skips the chooser, but both analytics events are still tracked.
        context?.startActivity(intent4)
        val eventName = "Acme Loyalty - Nearby Parking-${parking.name}-Share"
        val category = "SHARE"
        val action = "Click"
        AnalyticsTracker.trackEvent(eventName, category, action)
        AnalyticsTracker.trackEvent("Acme Loyalty Map View Page", "${parking.name} - Share", "Click")


    }
}

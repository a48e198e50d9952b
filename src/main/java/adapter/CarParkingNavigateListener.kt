/*
 * Opens driving directions to a parking address when a row is clicked, then logs a click event
 * named after the parking entry at `position` in the adapter's list.
 */
package adapter

import android.content.Intent
import android.net.Uri
import android.view.View
import app.listeners.AnalyticsTracker

class CarParkingNavigateListener(
        val carParkingAddress:String,
        val adapter: ParkingAdapter,
        val position:Int) : View.OnClickListener{


    override fun onClick(view: View) {
        val uri = Uri.parse("http://maps.google.com/maps?daddr=${carParkingAddress}")
        val intent = (Intent(Intent.ACTION_VIEW, uri)).apply {
            setPackage("com.google.android.apps.maps")
        }
        // If no activity can handle the intent, such as when the maps package is absent,
        // startActivity throws and the trace is printed. The analytics event below is still sent.
        try {
            view.context.startActivity(intent)
        } catch (e1: Exception) {
            e1.printStackTrace()
        }
        AnalyticsTracker.trackEvent("Acme Club-Smart Parking-List-Screen-navigation", "Acme Club-Smart Parking-${adapter.parkingList.get(position).name}-" + "navigation","Click")
    }

}

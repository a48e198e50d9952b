/*
 * Opens turn-by-turn directions to a parking address in the Maps app, then records the tap with
 * both analytics trackers.
 */
package adapter

import android.content.Intent
import android.net.Uri
import android.view.View
import app.listeners.AdobeAnalytics
import app.listeners.AnalyticsTracker
import com.ixsator.rewards.data_model.Parking

class ParkingNavigateListener(
    private val carParkingAddress: String,
    private val owner: ParkingAdapter2,
    private val position: Int,
    private val parkingData: Parking,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The address is appended as the daddr query value without encoding.
        val gmmIntentUri: Uri =
            Uri.parse("http://maps.google.com/maps?daddr=" + "$carParkingAddress")
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        // Restricts the intent to the Maps app. If that app is absent, startActivity throws, and
        // the catch below discards the error.
        mapIntent.setPackage("com.google.android.apps.maps")
        try {

            v?.context?.startActivity(mapIntent)
        } catch (ex: Exception) {

        }
        // Tracking runs whether or not the map opened. The event label uses the adapter's current
        // entry at position, while the other tracker uses the aggregator name of the parking
        // passed in.
        AnalyticsTracker.trackEvent(
            "MSIL Rewards-Smart Parking-List-Screen-navigation",
            "MSIL Rewards-Smart Parking-" + owner.data[position].name + "-navigation",
            "Click"
        )
        AdobeAnalytics.trackOtherClick("button","CTA",parkingData.aggregatorName,"Rewards-Smart Parking -Parking_List","Navigate")
    }
}

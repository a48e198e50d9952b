/*
 * On click, passes pos and the adapter's parking at pos to onShareClick, then logs a wishlist
 * analytics event named after parkingData.
 */
package adapter

import android.view.View
import app.listeners.AnalyticsTracker
import com.ixsator.rewards.data_model.Parking

class ParkingFavoriteClickListener(private val adapter: ParkingAdapter,private val pos :Int,private val parkingData: Parking) : View.OnClickListener {
    override fun onClick(p0: View?) {
        adapter.onShareClick.invoke(pos, adapter.parkingList[pos])

        AnalyticsTracker.trackEvent("MSIL Rewards Listing Page",parkingData.name + " - Wishlist", "Click")
    }
}

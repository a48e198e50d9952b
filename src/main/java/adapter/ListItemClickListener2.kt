/*
 * Routes a row click by kind. Kind 0 casts owner to RelatedFeaturesAdapter and passes the id of
 * the feature at position to onFeatureClick. Any other kind casts it to ParkingAdapter, passes
 * position and that parking to onFavoriteClick, then logs an analytics event with the parking's
 * name.
 */
package adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.listeners.AnalyticsTracker

class ListItemClickListener2(
    val owner: RecyclerView.Adapter<*>,
    val position: Int,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val adapter = owner as RelatedFeaturesAdapter
                // A null features list gives a null id.
                adapter.onFeatureClick.invoke(adapter.features?.get(position)?.id)
            }
            else -> {
                val adapter = owner as ParkingAdapter
                adapter.apply {
                    position.also {
                        onFavoriteClick.invoke(position, parkingList[position])
                        AnalyticsTracker.trackEvent(
                            "Acme Loyalty-Smart Parking-List-Screen-details",
                            "Acme Loyalty-Smart Parking-" + parkingList.get(position).name + "-details",
                            "Click"
                        )
                    }
                }
            }
        }
    }
}

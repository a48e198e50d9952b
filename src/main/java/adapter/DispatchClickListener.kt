/*
 * Routes a row click to the adapter that built it, based on the integer type: 0 is media, 1 is
 * part details, 2 is claims, 3 is booking cancel, and any other value is the call action of
 * ParkingAdapter2. Each branch casts adapter to its own class, so a type that does not match the
 * adapter throws ClassCastException on click.
 */
package adapter

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.listeners.AnalyticsTracker
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.MyClaimsModel
import java.io.Serializable

class DispatchClickListener(
    private val adapter: RecyclerView.Adapter<*>,
    private val position: Int,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                (adapter as AddMediaAdapter).onMediaClick?.invoke(position)
            }
            // A null part list or a null item passes an empty string to onItemClick.
            1 -> {
                (adapter as PartDetailsAdapter).onItemClick(adapter.partDetails?.get(position)?.name ?: "")
            }
            2 -> {
                val claimsAdapter = adapter as ClaimsAdapter
                AnalyticsTracker.trackEvent("My Claims", "My Claims-Track Claim", "Click")
                val viewModelNav = Navigation.findNavController(
                    claimsAdapter.activity,
                    R.id.nav_host_fragment_dashboard
                )
                val model = claimsAdapter.claims[position]
                val bundle = Bundle()
                // Checked at runtime. The claim is stored as Parcelable if the model class
                // implements that interface, otherwise as Serializable, and if neither applies the
                // bundle has no claim entry.
                if (Parcelable::class.java.isAssignableFrom(MyClaimsModel::class.java)) {
                    bundle.putParcelable("claim", model as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MyClaimsModel::class.java)) {
                    bundle.putSerializable("claim", model as Serializable)
                }
                viewModelNav.navigate(R.id.action_nav_claims_track, bundle)
            }
            3 -> {
                val bookingAdapter = adapter as BookingAdapter
                bookingAdapter.onCancelClick?.invoke(bookingAdapter.bookings[position])
            }
            else -> {
                // The position is captured when the listener is built, so data must still hold
                // that index when the click happens.
                val parkingAdapter2 = adapter as ParkingAdapter2
                parkingAdapter2.onCallClick.invoke(position, parkingAdapter2.data[position])
            }
        }
   }
}

/*
 * Routes a click on a list row to the adapter that owns the row. The integer tag decides which
 * adapter class the stored adapter is cast to and which of its callbacks runs for the row at
 * index. Tags 0 to 4 cover media, previous searches, claims, bookings and parking, and any other
 * tag falls through to the badge adapter. The tag and the adapter passed in must agree, because
 * each branch casts without checking and a mismatch throws ClassCastException.
 */
package adapter

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.ixsator.rewards.R.id as ViewIds
import com.ixsator.rewards.data_model.MyClaimsModel
import java.io.Serializable

class ClaimDetailClickListener(
    private val adapter: RecyclerView.Adapter<*>,
    private val index: Int,
    private val tag: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (tag) {
            0 -> {
                val claimsAdapter = adapter as AddMediaAdapter
                // A null media list or item gives a null type, which is not "IMAGE", so that row
                // goes to onMediaClick.
                val mediaType = claimsAdapter.mediaList?.get(index)?.mediaType
                if (mediaType == "IMAGE") {
                    claimsAdapter.onImageClick(index)
                } else {
                    claimsAdapter.onMediaClick(index)
                }
            }
            1 -> {
                val searchAdapter = adapter as PreviousSearchAdapter
                searchAdapter.onSearchClick(
                    searchAdapter.searches?.get(index)?.id,
                    searchAdapter.searches?.get(index)?.content ?: ""
                )
            }
            2 -> {
                val claimAdapter = adapter as ClaimsAdapter
                val navController =
                    Navigation.findNavController(claimAdapter.activity, ViewIds.nav_host_fragment_dashboard)
                val claimsModel = claimAdapter.claims[index]

                val detailsData = Bundle()
                // Picks the Bundle entry type at run time from the interfaces the model class
                // implements; if it implements neither, the bundle is sent with no claim in it.
                if (Parcelable::class.java.isAssignableFrom(MyClaimsModel::class.java)) {
                    detailsData.putParcelable("claim", claimsModel)
                } else if (Serializable::class.java.isAssignableFrom(MyClaimsModel::class.java)) {
                    detailsData.putSerializable("claim", claimsModel as Serializable)
                }
                navController.navigate(ViewIds.action_nav_claims_details, detailsData)

            }
            3 -> {
                val bookingAdapter = adapter as BookingAdapter
                bookingAdapter.onRateClick?.invoke(bookingAdapter.bookings.get(index))
            }
            4 -> {
                val parkingAdapter = adapter as ParkingAdapter2
                parkingAdapter.onDetailsClick(index, parkingAdapter.data.get(index))
            }
            else -> {
                val badgeAdapter = adapter as TierAdapter
                badgeAdapter.onBadgeClick?.invoke(badgeAdapter.badges[index], index)
            }
        }

    }
}

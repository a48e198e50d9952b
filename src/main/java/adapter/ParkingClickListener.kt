/*
 * Position and parking are both captured at bind time, so the callback gets that pair even if the
 * adapter's list changes afterwards.
 */
package adapter

import android.view.View
import com.ixsator.rewards.data_model.Parking

/**
 * "Book now" button of a ParkingListAdapter row: hands the row's position and parking to the
 * adapter's onBookingClick.
 */
class ParkingClickListener(
    private val adapter: ParkingListAdapter,
    private val position: Int,
    private val parking: Parking
) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.onBookingClick.invoke(position, parking)
    }
}

/*
 * Handles a tap for one of two kinds of rows, chosen by mode. Mode 0 treats the data as a dealer
 * locator entry and either dials its first phone number or shows a toast. Any other mode treats
 * the data as a pickup bottom sheet: it writes the tapped address into the parent booking
 * fragment's binding and then dismisses the sheet. The casts expect data, adapter and holder types
 * that match the mode, and a mismatch throws ClassCastException.
 */
package adapter

import com.ixsator.rewards.activity.callDealer
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.booking.PickupBottomSheet
import app.listeners.AnalyticsTracker
import app.listeners.AppUtils
import com.ixsator.rewards.data_model.DealerLocatorModel
import com.ixsator.rewards.fragment.booking.BookServiceFragment

class ActionClickListener3 constructor(val data: Any, val adapter: RecyclerView.Adapter<*>, val holder: Any, val mode: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when(mode){
            0-> {
                val _data=data as DealerLocatorModel
                val _adapter=adapter as DealerLocatorAdapter
                val _holder=holder as View
                _adapter.apply {
                    AnalyticsTracker.trackEvent("MSIL Rewards-Call Dealer", _data.DEALER_NAME?:"", "Select")
                    // An empty first phone number falls back to a toast on the row view's context,
                    // and the call itself goes through the adapter's activity.
                    if (AppUtils.isNotEmpty(_data.DEALER_PHONE_NUMBER1)) activity.callDealer(_data.DEALER_PHONE_NUMBER1) else AppUtils.showToast(_holder.context, "No Details Found")
                }
            }
            else-> {
                val _data=data as PickupBottomSheet
                val _adapter=adapter as PickupBottomSheet.PickupAdapter
                val _holder=holder as PickupBottomSheet.PickupAdapter.PickupViewHolder
                val fragment = _data.parentFragment as BookServiceFragment
                // layoutPosition is read at click time, so the address matches the row as it is
                // laid out now, even if items have moved since binding.
                val address = _adapter.items[_holder.layoutPosition]
                fragment.binding?.apply {
                    locationText.text = address
                    // The match ignores case, so "maruti x" gives "Address" and "Home" gives "Home
                    // Address".
                    val addressText = if (address.startsWith("Maruti", true)) "Address"
                    else "$address Address"
                    tvPickAddress.text = addressText
                    // The three views are shown only while the fragment still has a context.
                    fragment.context?.let { AppUtils.showViews(it, tvPickAddress, addressDetails, changeLocation) }
                }
                _data.dismissSheet()
            }
        }

    }
}

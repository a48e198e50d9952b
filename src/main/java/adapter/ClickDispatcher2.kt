/*
 * Routes a row tap to a callback on the owning adapter, using type to choose which adapter class
 * the stored adapter is cast to. Type 0 passes the SuggestionAdapter item, 1 the
 * LoginProfileAdapter position and 2 the BookingAdapter booking. Every other value is treated as a
 * MyPoliciesAdapter row, which logs an analytics event and opens a support dialog.
 */
package adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.listeners.AnalyticsTracker
import app.listeners.AppUtils
import app.popup.CustomerSupportDialog

/**
 * Shared row click listener; type tells which adapter the clicked row belongs to.
 */
class ClickDispatcher2(val adapter: RecyclerView.Adapter<*>, val position: Int, val type: Int) :
    View.OnClickListener {

    /**
     * position is captured when the listener is made, so it must still index the same row when the
     * tap arrives. A type that does not match the adapter's class throws on the cast.
     */
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val suggestionAdapter = adapter as SuggestionAdapter
                val item = suggestionAdapter.items?.get(position)
                suggestionAdapter.onItemClick.invoke(item)
            }
            1 -> {
                val loginAdapter = adapter as LoginProfileAdapter
                loginAdapter.onSelect?.invoke(position)
            }
            2 -> {
                val bookingAdapter = adapter as BookingAdapter
                bookingAdapter.onDirectionsClick?.invoke(bookingAdapter.bookings!![position])
            }
            else -> {
                val policiesAdapter = adapter as MyPoliciesAdapter
                val SEL = policiesAdapter.policies!![position]
                val policyNumber = SEL.POLICY_NO
                AnalyticsTracker.trackEvent("Acme Rewards-Policy List-Renew Now", "Acme Rewards-Renew Now -$policyNumber", "Select")
                AppUtils.showDialog(policiesAdapter.fragmentManager, CustomerSupportDialog())
            }
        }
    }
}

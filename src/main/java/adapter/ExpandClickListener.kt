/*
 * Logs an analytics event for a tap on a policy row, then asks the adapter to toggle that row's
 * expanded state. Row 0 is logged under a customer event name and every other row under a policy
 * event name.
 */
package adapter

import app.listeners.AnalyticsTracker
import android.view.View

internal class ExpandClickListener(private val position: Int, private val adapter: PolicyAdapter2, private val holder: PolicyAdapter2.PolicyViewHolder) :
    View.OnClickListener {
    override fun onClick(view: View) {
        AnalyticsTracker.trackEvent(
            if(position==0)"MSIL Rewards-Customer Expand" else  "MSIL Rewards-Policy Expand",
            if(position==0)"MSIL Rewards-Customer Expand" else "MSIL Rewards-Policy Expand", "View")
        // The toggle uses the holder's current adapter position, while the refresh uses the
        // position captured at bind time.
        adapter.toggleExpanded(index = holder.adapterPosition)
        adapter.notifyItemChanged(position)
    }
}

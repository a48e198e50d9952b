/*
 * Shows the unread notification count on the dashboard badge. It also pushes the same count into
 * the side navigation adapter when a fragment tagged "Notification" is attached to the host
 * activity. A zero count hides the badge and leaves the side navigation untouched.
 */
package app.vehicle

import android.view.View
import com.ixsator.rewards.data_model.NotificationCountResponse
import com.ixsator.rewards.fragment.SideNavigationFragment
import com.ixsator.rewards.fragment.dashboard.DashBoardFragment

class NotificationCountHandler(private val fragment: DashBoardFragment) :
    (NotificationCountResponse) -> Unit {
    override fun invoke(p1: NotificationCountResponse) {
        // Any non-zero value, including a negative one, shows the badge.
        if (p1.data.unread_count != 0) {
            fragment.binding?.captionOne?.visibility = View.VISIBLE
            fragment.binding?.captionOne?.text = p1.data.unread_count.toString()

            // The side navigation is looked up by tag in the host activity; the cast runs only
            // when a fragment with that tag exists.
            if (fragment.activity?.supportFragmentManager?.findFragmentByTag("Notification") != null) {
                val notificationNavFragment =
                    fragment.activity?.supportFragmentManager?.findFragmentByTag("Notification") as SideNavigationFragment
                val count: Int = p1.data.unread_count
                notificationNavFragment.adapter?.let { adapter ->
                    adapter.notificationCount = count
                    // The adapter is told to redraw so the new count appears. When the side
                    // navigation has no adapter yet, only the badge is updated.
                    adapter.notifyDataSetChanged()
                }

            }
        } else {
            fragment.binding?.captionOne?.let {
                it.visibility = View.GONE
            }
        }
    }
}

/*
 * Dispatches a click by the integer kind it was built with. Only kind 20 has a branch, so any
 * other kind does nothing.
 */
package common

import android.content.Intent
import android.view.View
import com.ixsator.rewards.activity.DealerListingActivity
import com.ixsator.rewards.fragment.enroll.BadgesEnquireNowFragment

/**
 * One of the app's merged click handlers; [kind] picks the branch and [target] is the screen that
 * branch acts on.
 */
class IndexedClickListener(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            20 -> {
                // The enquire-now form's dealer field opens the dealer list for the customer's
                // state and city; the picked dealer comes back to the fragment under request code
                // 111 (see BadgesEnquireNowFragment.onActivityResult).
                val fragment = target as BadgesEnquireNowFragment
                // Nothing happens while the fragment has no activity. A null state or city code is
                // replaced before it is sent, so neither extra is null.
                fragment.activity?.let { activity ->
                    val intent = Intent(activity, DealerListingActivity::class.java)
                        .putExtra("state_cd", fragment.stateCode ?: "")
                        .putExtra("city_cd", fragment.cityCode ?: "")
                        .putExtra("pos", -1)
                        .putExtra("screen_name", "enquire now")
                        .putExtra("type", 1)
                    activity.startActivityFromFragment(fragment, intent, 111)
                }
            }
        }
    }
}

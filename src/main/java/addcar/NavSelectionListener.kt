/*
 * Used as an (Int) -> Unit callback that puts a notification count into the side menu's adapter
 * and redraws it when that adapter exists.
 */
package addcar

import adapter.GroupMenuAdapter
import com.ixsator.rewards.fragment.SideNavigationFragment

class NavSelectionListener(private val fragment: SideNavigationFragment) : (Int) -> Unit {
    override fun invoke(count: Int) {
        val adapter: GroupMenuAdapter? = fragment.adapter
        adapter?.apply {
            notificationCount = count
            notifyDataSetChanged()
        }
    }
}

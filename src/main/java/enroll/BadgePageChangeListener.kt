/*
 * Runs on every page change and selects the matching tab, unless the fragment is no longer added.
 */
package enroll

import androidx.viewpager.widget.ViewPager
import app.databinding.BadgeListBinding
import com.ixsator.rewards.fragment.enroll.BadgeListFragment

/**
 * Page listener of the badge list's "Badges"/"Offers" pager: keeps the selected tab of the tab
 * layout in step with the page the user swiped to.
 */
class BadgePageChangeListener(
    private val binding: BadgeListBinding,
    private val fragment: BadgeListFragment,
) : ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(position: Int) {
        // A detached fragment's binding is not touched.
        if (!fragment.isAdded) return
        val tab = binding.tabLayout.getTabAt(position)
        // A position past the tab count gives null and is ignored. An already selected tab is left
        // alone rather than selected again.
        if (tab != null && !tab.isSelected) {
            tab.select()
        }
    }
}

/*
 * Reacts to page selection in a banner ViewPager. The constructor's kind picks the branch, and
 * target is cast to the screen that kind belongs to. Scroll callbacks are ignored.
 */
package app.callback

import androidx.viewpager.widget.ViewPager
import com.ixsator.rewards.fragment.dashboard.DashBoardFragment

/**
 * Page-change listener of a banner pager, chosen by [kind]:
 * 4 (dashboard banners): a newly selected page restarts the 5 s auto-advance, so a page the user
 * swiped to stays its full time.
 */
class PagerPageListener(private val kind: Int, private val target: Any) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        when (kind) {
            4 -> {
                val fragment = target as DashBoardFragment
                // Removing the pending message before posting keeps exactly one advance queued, so
                // a swipe never leaves an earlier timer running alongside the new one.
                fragment.handler.removeMessages(fragment.bannerWhat)
                fragment.handler.sendEmptyMessageDelayed(fragment.bannerWhat, 5000)
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}
}

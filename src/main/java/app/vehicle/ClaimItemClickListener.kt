/*
 * Opens the link of the banner currently shown in the dashboard pager in the local browser; any
 * other kind does nothing.
 */
package app.vehicle

import android.view.View
import app.listeners.AppUtils
import com.ixsator.rewards.fragment.dashboard.DashBoardFragment

/**
 * Click on the dashboard's banner pager, chosen by [kind]:
 * 1 (a single banner, shown without indicator): opens the link of the banner on screen.
 */
class ClaimItemClickListener(private val fragment: DashBoardFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            1 -> {
                val banners = fragment.dashboardViewModel.homeBannerList
                // A missing binding falls back to page 0, and an out-of-range page or an empty
                // link opens nothing.
                val page = fragment.binding?.bannerPager?.currentItem ?: 0
                val link = banners.getOrNull(page)?.LinkUrl
                if (!link.isNullOrEmpty()) AppUtils.openLocalBrowser(fragment.context, link)
            }
        }
    }
}

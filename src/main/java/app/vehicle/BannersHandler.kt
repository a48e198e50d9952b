/*
 * Fills the dashboard banner pager, but only when the response holds results and the banner flag
 * reads yes in any letter case. It builds the adapter from the view model's homeBannerList, ties
 * the indicator to the pager, and restarts the delayed bannerWhat message on the fragment's
 * handler.
 */
package app.vehicle

import android.view.View
import app.callback.PagerPageListener
import adapter.BannerPagerAdapter
import com.ixsator.rewards.data_model.BannersDetails
import com.ixsator.rewards.fragment.dashboard.DashBoardFragment

class BannersHandler(private val fragment: DashBoardFragment) : (BannersDetails) -> Unit {
    override fun invoke(option: BannersDetails) {
        if (option.result.result.isNullOrEmpty().not()) {
            val bannerFlag = fragment.dashboardViewModel.bannerFlagProvider.invoke()
            val bannerList = fragment.dashboardViewModel.homeBannerList
            if (bannerFlag.equals("yes", ignoreCase = true)) {
                fragment.binding?.let { binding ->
                    binding.bottomLayout.visibility = View.VISIBLE
                    val adapter = BannerPagerAdapter(
                        fragment.childFragmentManager,
                        bannerList
                    )
                    binding.bannerPager.adapter = adapter
                    binding.bannerIndicator.setViewPager(binding.bannerPager)
                    binding.bannerPager.addOnPageChangeListener(PagerPageListener(4, fragment))

                    // Pending bannerWhat messages are removed first, so each call leaves a single
                    // delayed message queued and repeated responses do not stack timers.
                    fragment.handler.removeMessages(fragment.bannerWhat)
                    fragment.handler.sendEmptyMessageDelayed(fragment.bannerWhat, 5000)
                    // With zero or one banner, the indicator is hidden and the pager itself takes
                    // the click.
                    if (bannerList.size in 0..1) {
                        binding.bannerIndicator.visibility = View.GONE
                        binding.bannerPager.setOnClickListener(ClaimItemClickListener(fragment,1))
                    }
                }
            }
        }
    }
}

/*
 * Updates the two arrow icons whenever a page is selected; scroll events are ignored.
 */
package assist

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.databinding.PagerBinding2

/**
 * Follows the owner's manual pages: the back arrow ([PagerBinding2.logo]) shows from the second
 * page on, and the forward arrow ([PagerBinding2.closeIcon]) up to the one before the last.
 */
class PageChangeListener(
    private val binding: PagerBinding2,
    private val fragment: Fragment,
    private val images: List<String?>?
) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        val count = images?.size ?: 0
        // INVISIBLE rather than GONE keeps each arrow's space, so the layout does not shift
        // between pages.
        binding.logo.visibility = if (position > 0) View.VISIBLE else View.INVISIBLE
        // With 3 images, page 0 hides back and page 2 hides forward; a null list counts as 0,
        // which hides forward on every page.
        binding.closeIcon.visibility = if (position < count - 1) View.VISIBLE else View.INVISIBLE
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}

/*
 * Supplies one BannerParkingFragment per URL in bannerUrls; the list must be non-null, because
 * getCount asserts it with !!.
 */
package adapter

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.parking.BannerParkingFragment

class BannerPagerAdapter3(fm: FragmentManager, private val bannerUrls: ArrayList<String>?) :
    FragmentPagerAdapter(fm) {
    override fun getCount() = bannerUrls?.size!!

    override fun getItem(position: Int) = BannerParkingFragment.newInstance(bannerUrls?.get(position))
}

/*
 * Supplies pager pages, one BannerHomeFragment per list entry, built from that entry; the list
 * must be non-null or paging throws.
 */
package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.vehicle.BannerHomeFragment
class BannerPagerAdapter2(fm: FragmentManager, private val bannerList: List<Int>?):
FragmentPagerAdapter(fm, BEHAVIOR_SET_USER_VISIBLE_HINT){


    override fun getItem(position: Int): Fragment {
        return  BannerHomeFragment.newInstance(bannerList!![position])
    }

    override fun getCount(): Int {
        return bannerList?.size!!
    }
}

/*
 * Pages through advantage benefits, one page per list entry, each an InsuranceBannerFragment given
 * the whole list and its own position. The 0 passed to FragmentPagerAdapter selects the legacy
 * setUserVisibleHint behavior.
 */
package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.insurance.dashboard.InsuranceBannerFragment
import androidx.fragment.app.FragmentPagerAdapter

class AdvantagesPagerAdapter(
    fm: FragmentManager,private val advantagesList:ArrayList<com.ixsator.rewards.data_model.AdvantageBenefitsData>): FragmentPagerAdapter(fm, 0) {
    override fun getItem( position: Int): Fragment {
        return InsuranceBannerFragment.getInstance(
            advantagesList,
            position
        )
    }

    override fun getCount(): Int {
        return advantagesList.size
    }
}

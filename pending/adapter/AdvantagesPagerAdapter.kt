package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.insurance.dashboard.InsuranceBannerFragment

class AdvantagesPagerAdapter(
    fm: FragmentManager,private val advantagesList:ArrayList<com.ixsator.rewards.data_model.AdvantageBenefitsData>): androidx.fragment.app.b0_2(fm, 0) {
    override fun l( position: Int): Fragment? {
        // Every page gets the full list and its own index to pick its entry.
        return InsuranceBannerFragment.getInstance(
            advantagesList,
            position
        )
    }

    override fun c(): Int {
        return advantagesList.size
    }
}

package adapter

import android.os.Bundle
import app.insurance.dashboard.InsuranceBannerFragment
import app.parking.BannerParkingFragment
import com.ixsator.rewards.data_model.AdvantageBenefitsData

/*
 * Page factories the pager adapters of this package call on the page fragments' companions; the
 * argument keys are the ones those fragments read back.
 */

/** An advantages banner page showing entry [position] of [advantagesList]. */
fun InsuranceBannerFragment.Companion.getInstance(
    advantagesList: ArrayList<AdvantageBenefitsData>,
    position: Int
): InsuranceBannerFragment = InsuranceBannerFragment().apply {
    arguments = Bundle().apply {
        putParcelableArrayList("advantagesBenefitsList", advantagesList)
        putInt("position", position)
    }
}

/** A parking banner page showing the image at [bannerUrl]. */
fun BannerParkingFragment.Companion.newInstance(bannerUrl: String?): BannerParkingFragment =
    BannerParkingFragment().apply {
        arguments = Bundle().apply { putString("BannnerHomeUrlKey", bannerUrl) }
    }

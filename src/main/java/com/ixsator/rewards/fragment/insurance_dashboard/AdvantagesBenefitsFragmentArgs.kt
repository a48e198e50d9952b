/*
 * Converts the benefits screen's selected position to and from a Bundle under the
 * "positionClicked" key, so navigation can carry it between destinations.
 */
package com.ixsator.rewards.fragment.insurance_dashboard

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of [AdvantagesBenefitsFragment]: the banner position tapped on the insurance
 * dashboard, which app.listeners.ClickHandler2 (InsuranceBannerFragment case) puts under
 * "positionClicked" (0 when absent); that item starts expanded.
 */
data class AdvantagesBenefitsFragmentArgs(val selectedPosition: Int = 0) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putInt("positionClicked", selectedPosition) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AdvantagesBenefitsFragmentArgs {
            // The bundle's class loader is set to this class's loader before any read.
            bundle.classLoader = AdvantagesBenefitsFragmentArgs::class.java.classLoader
            // A bundle without the key gives position 0. For example, {positionClicked=3} gives
            // selectedPosition 3.
            return AdvantagesBenefitsFragmentArgs(
                if (bundle.containsKey("positionClicked")) bundle.getInt("positionClicked") else 0
            )
        }
    }
}

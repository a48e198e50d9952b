/*
 * Converts the selected vehicle position to and from the navigation bundle under the key pos.
 */
package com.ixsator.rewards.fragment.service_history

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of [ServiceTrackingFragment]: the position of the selected vehicle, the
 * "pos" integer that the side menu's ServiceTrackingNavAction(position) carries, like the other
 * vehicle-indexed actions (0 when absent).
 */
data class ServiceTrackingFragmentArgs(val selectedVehicleId: Int = 0) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putInt("pos", selectedVehicleId) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ServiceTrackingFragmentArgs {
            bundle.classLoader = ServiceTrackingFragmentArgs::class.java.classLoader
            // A bundle without the key gives position 0.
            return ServiceTrackingFragmentArgs(if (bundle.containsKey("pos")) bundle.getInt("pos") else 0)
        }
    }
}

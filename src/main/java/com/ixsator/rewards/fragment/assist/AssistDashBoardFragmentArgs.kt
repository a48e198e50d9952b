/*
 * Carries the assist dashboard's single navigation argument, the selected vehicle's position,
 * between the class and a Bundle under the key "pos". toBundle and fromBundle are inverses, and a
 * bundle that lacks the key yields position 0.
 */
package com.ixsator.rewards.fragment.assist

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the assist dashboard: the index of the selected vehicle, the "pos"
 * integer that app.listeners.SAssistNavAction puts (0 when absent).
 */
data class AssistDashBoardFragmentArgs(val vehicleIndex: Int = 0) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putInt("pos", vehicleIndex) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AssistDashBoardFragmentArgs {
            bundle.classLoader = AssistDashBoardFragmentArgs::class.java.classLoader
            return AssistDashBoardFragmentArgs(if (bundle.containsKey("pos")) bundle.getInt("pos") else 0)
        }
    }
}

/*
 * Converts the insurance dashboard's vehicle index to and from a Bundle under the "pos" key, for
 * use as navigation arguments.
 */
package com.ixsator.rewards.fragment.insurance_dashboard

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the insurance dashboard (the selected vehicle's index): the "pos" integer that app.listeners.InsuranceNavAction puts
 * (0 when absent).
 */
data class InsuranceDashBoardFragmentArgs(val vehicleIndex: Int = 0) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putInt("pos", vehicleIndex) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InsuranceDashBoardFragmentArgs {
            bundle.classLoader = InsuranceDashBoardFragmentArgs::class.java.classLoader
            // A bundle without "pos" gives index 0. For example, {pos=1} gives
            // InsuranceDashBoardFragmentArgs(1).
            return InsuranceDashBoardFragmentArgs(if (bundle.containsKey("pos")) bundle.getInt("pos") else 0)
        }
    }
}

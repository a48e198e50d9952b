/*
 * Converts the claims list's vehicle index to and from a Bundle under the "pos" key, for use as
 * navigation arguments.
 */
package com.ixsator.rewards.fragment.insurance_dashboard

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the claims list (the selected vehicle's index): the "pos" integer that app.listeners.ClaimsNavAction puts
 * (0 when absent).
 */
data class InsuranceClaimsFragmentArgs(val vehicleIndex: Int = 0) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putInt("pos", vehicleIndex) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InsuranceClaimsFragmentArgs {
            bundle.classLoader = InsuranceClaimsFragmentArgs::class.java.classLoader
            // A bundle without "pos" gives index 0. For example, {pos=2} gives
            // InsuranceClaimsFragmentArgs(2).
            return InsuranceClaimsFragmentArgs(if (bundle.containsKey("pos")) bundle.getInt("pos") else 0)
        }
    }
}

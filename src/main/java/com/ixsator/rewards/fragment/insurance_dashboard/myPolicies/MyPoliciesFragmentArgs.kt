/*
 * Converts the policies list's key to and from a Bundle under the "pos" key, for use as navigation
 * arguments.
 */
package com.ixsator.rewards.fragment.insurance_dashboard.myPolicies

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the policies list: the "pos" integer that app.listeners.PoliciesNavAction
 * puts (0 when absent), which picks the policies to load.
 */
data class MyPoliciesFragmentArgs(val policyKey: Int = 0) : NavArgs {

    /**
     * The key is written as an int under "pos", the same key that fromBundle reads.
     */
    fun toBundle(): Bundle = Bundle().apply { putInt("pos", policyKey) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyPoliciesFragmentArgs {
            bundle.classLoader = MyPoliciesFragmentArgs::class.java.classLoader
            // A bundle without "pos" gives key 0. For example, {pos=4} gives
            // MyPoliciesFragmentArgs(4).
            return MyPoliciesFragmentArgs(if (bundle.containsKey("pos")) bundle.getInt("pos") else 0)
        }
    }
}

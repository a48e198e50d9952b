/*
 * Builds NavDirections for the fuel screens: each factory returns an action id with an empty
 * argument bundle, ready for NavController.navigate.
 */
package com.ixsator.rewards.fragment.fuelLocator

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixsator.rewards.R

/** The navigation actions of the IOCL customer support / join screens (Safe Args form). */
class CustomerSupportIOCLFragmentDirections private constructor() {
    /**
     * Carries only the action id; the destination takes no arguments, so the bundle stays empty.
     */
    private class Action(override val actionId: Int) : NavDirections {
        override val arguments: Bundle = Bundle()
    }

    companion object {
        /** To the fuel station listing. */
        fun actionFuelLocatorMenuFragmentToFuelLocationMainFragment(): NavDirections =
            Action(R.id.action_fuelLocatorMenuFragment_to_fuelLocationMainFragment)
    }
}

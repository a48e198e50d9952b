/*
 * Builds NavDirections for the side menu. Each action pairs a navigation action id with a Bundle
 * holding its arguments.
 */
package app.dashboard

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixsator.rewards.R

/**
 * Navigation directions from the dashboard used by the side menu.
 */
class DashboardFragmentDirections private constructor() {

    /**
     * To the car services screen (the car details list), opening on section [pos]: 1 for Alerts
     * & Indicators, 2 for Tips & Tricks.
     */
    data class ActionServices(val pos: Int = 0) : NavDirections {
        override val actionId: Int
            get() = R.id.action_nav_carDetails_deep

        /**
         * A fresh Bundle is built on each read, with pos stored under the key "pos"; the default 0
         * selects neither section.
         */
        override val arguments: Bundle
            get() = Bundle().apply { putInt("pos", pos) }
    }

    companion object {
        /** Directions to the car services screen on section [pos]. */
        fun actionServices(pos: Int = 0): NavDirections = ActionServices(pos)
    }
}

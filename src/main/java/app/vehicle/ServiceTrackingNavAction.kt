/*
 * Carries the vehicle position to the service tracking action. Each read of arguments builds a
 * fresh Bundle with the single int "pos", which defaults to 0.
 */
package app.vehicle

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixsator.rewards.R

/**
 * Navigation directions to the service tracking screen for the car at [pos] of the vehicle list;
 * ServiceTrackingFragmentArgs reads the "pos" argument back.
 */
data class ServiceTrackingNavAction(
    val pos: Int = 0
) : NavDirections {

    override val actionId: Int
        get() = R.id.action_nav_service_tracking

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("pos", this.pos)
            return result
        }
}

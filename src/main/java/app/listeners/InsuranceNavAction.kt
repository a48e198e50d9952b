package app.listeners

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixsator.rewards.R

/**
 * Opens the insurance dashboard for the vehicle at [pos] in the dashboard's vehicle list; the destination
 * reads the position under "pos", as the dashboard's other vehicle screens do.
 */
data class InsuranceNavAction(val pos: Int = 0) : NavDirections {
    override val actionId: Int = R.id.action_nav_insurance
    override val arguments: Bundle
        get() = Bundle().apply {
            putInt("pos", this@InsuranceNavAction.pos)
        }
}

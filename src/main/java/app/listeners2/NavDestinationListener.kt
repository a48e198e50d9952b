/*
 * Each destination change runs the activity's fragment change handler for the new destination
 * through a delayed call of 100, ignoring the controller and arguments.
 */
package app.listeners2

import app.listeners.AppUtils
import com.ixsator.rewards.activity.CarDashBoardActivity
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination

class NavDestinationListener(
    private val activity: CarDashBoardActivity
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        AppUtils.runDelayed(100L, CarDashBoardActivity.FragmentChangeHandler(destination, activity))
    }
}

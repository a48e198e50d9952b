package app.listeners2

import app.listeners.AppUtils
import com.ixsator.rewards.activity.CarDashBoardActivity

class NavDestinationListener(
    private val activity: CarDashBoardActivity
) : z1.l_2.b_2 {
    override fun a(
        controller: z1.l_2,
        destination: z1.w_2
    ) {
        // Handles each destination change 100 ms later instead of during the navigation callback.
        AppUtils.runDelayed(100L, CarDashBoardActivity.FragmentChangeHandler(destination, activity))
    }
}

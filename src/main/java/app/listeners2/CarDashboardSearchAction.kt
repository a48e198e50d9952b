/*
 * Saves a query string as the session city name, then fires the dashboard model's onSessionExpired
 * callback if one is set.
 */
package app.listeners2

import com.ixsator.rewards.activity.CarDashBoardActivity

class CarDashboardSearchAction(val activity: CarDashBoardActivity) : Function1<String, Unit> {
    override fun invoke(query: String) {
        activity.sessionManager.setCityName(query)
        activity.dashboardViewModel.onSessionExpired?.invoke()
    }
}

/*
 * Handles an appointment failure by telling the dashboard view model's loading listener, if one is
 * set, that loading has stopped.
 */
package app.rewards.callbacks

import com.ixsator.rewards.data_model.AppointmentModel

class AppointmentFailureCallback(
    private val owner: DashboardViewModel
) : Function1<AppointmentModel, Unit> {
    override fun invoke(p1: AppointmentModel) {
        owner.onLoadingChanged?.invoke(false)
    }
}

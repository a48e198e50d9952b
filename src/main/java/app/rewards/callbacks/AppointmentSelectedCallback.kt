/*
 * Takes a possibly null appointment; when one is present, it marks the dashboard as loading,
 * stores the appointment on it, then passes it to onSelected.
 */
package app.rewards.callbacks

import com.ixsator.rewards.data_model.AppointmentModel

class AppointmentSelectedCallback(
    private val owner: DashboardViewModel,
    private val onSelected: (AppointmentModel?) -> Unit
) : Function1<AppointmentModel?, Unit> {
    override fun invoke(data: AppointmentModel?) {
        // A null appointment is ignored: no state on the owner changes and onSelected is not
        // called.
        data?.let {
            owner.loading = true
            owner.appointment = it
            onSelected(it)
        }
    }
}

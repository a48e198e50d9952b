/*
 * On error, tells the dashboard view model's loading listener, if set, that loading has stopped.
 */
package app.rewards.callbacks

class ErrorFlagCallbackAppointment(
    private val owner: DashboardViewModel
) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        owner.onLoadingChanged?.invoke(false)
    }
}

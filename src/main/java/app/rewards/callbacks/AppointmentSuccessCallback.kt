/*
 * Runs when a request is subscribed to and tells the dashboard's loading listener, if set, that
 * loading has started.
 */
package app.rewards.callbacks

import io.reactivex.disposables.Disposable

class AppointmentSuccessCallback(
    private val owner: DashboardViewModel
) : Function1<Disposable, Unit> {
    override fun invoke(p1: Disposable) {
        owner.onLoadingChanged?.invoke(true)
    }
}

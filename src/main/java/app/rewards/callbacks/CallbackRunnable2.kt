/*
 * An RxJava Action that, when run, reports loading as false to the dashboard view model's optional
 * listener.
 */
package app.rewards.callbacks

import io.reactivex.functions.Action

class CallbackRunnable2(private val owner: DashboardViewModel, private val `$id`: Int) : Action {
    override fun run() {
        owner.onLoadingChanged?.invoke(false)
    }
}

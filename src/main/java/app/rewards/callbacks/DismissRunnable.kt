/*
 * Rx action that switches the dashboard loading indicator off; whatever type holds,
 * onLoadingChanged, if set, receives false.
 */
package app.rewards.callbacks

import io.reactivex.functions.Action

class DismissRunnable(
    private val owner: DashboardViewModel,
    private val type: Int
) : Action {
    override fun run() {
        if (this.type != 0) {
            owner.onLoadingChanged?.invoke(false)
        } else {
            owner.onLoadingChanged?.invoke(false)
        }
    }
}

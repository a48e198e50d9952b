/*
 * An Rx completion action that switches the dashboard view model's loading flag off, doing the
 * same thing whatever value which holds.
 */
package app.rewards.callbacks

import io.reactivex.functions.Action

class CallbackRunnable3(
    private val viewModel: DashboardViewModel,
    private val which: Int
) : Action {
    override fun run() {
        when (which) {
            0 -> viewModel.onLoadingChanged?.invoke(false).let { Unit }
            else -> viewModel.onLoadingChanged?.invoke(false).let { Unit }
        }
    }
}

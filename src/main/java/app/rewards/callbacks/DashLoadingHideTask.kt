/*
 * RxJava Action that turns off dashboard loading when run; both mode branches pass false.
 */
package app.rewards.callbacks

import io.reactivex.functions.Action

class DashLoadingHideTask(
    private val dashViewModel: DashboardViewModel,
    private val mode: Int,
) : Action {
    override fun run() {
        when (mode) {
            0 -> dashViewModel.onLoadingChanged?.invoke(false)
            else -> dashViewModel.onLoadingChanged?.invoke(false)
        }
    }
}

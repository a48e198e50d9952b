package app.rewards.callbacks

import yh.b_2

/**
 * Hides the dashboard loader when the stream completes; no-op without a listener.
 */
class ProgressHideHandler(private val owner: DashboardViewModel) : (b_2) -> Unit {
    override fun invoke(complete: b_2) {
        owner.onLoadingChanged?.invoke(false)
    }
}

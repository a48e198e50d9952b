package app.rewards.callbacks

import yh.b_2

class DashSuccessNotifyCallback(
    private val dashViewModel: DashboardViewModel,
) : (b_2) -> Unit {
    /**
     * Shows the dashboard loading indicator when the subscription starts.
     */
    override fun invoke(disposable: b_2) {
        dashViewModel.onLoadingChanged?.invoke(true)
    }
}

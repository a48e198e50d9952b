package app.rewards.callbacks

import yh.b_2

class DashLoadingShowCallback(
    private val dashViewModel: DashboardViewModel,
) : (b_2) -> Unit {
    /**
     * Shows the dashboard loading indicator once the subscription starts.
     */
    override fun invoke(disposable: b_2) {
        dashViewModel.onLoadingChanged?.invoke(true)
    }
}

package app.rewards.callbacks

import ai.a_2

class DashLoadingHideTask(
    private val dashViewModel: DashboardViewModel,
    private val mode: Int,
) : a_2 {
    /**
     * Both branches hide the loading indicator, so mode has no effect on the outcome.
     */
    override fun run() {
        when (mode) {
            0 -> dashViewModel.onLoadingChanged?.invoke(false)
            else -> dashViewModel.onLoadingChanged?.invoke(false)
        }
    }
}

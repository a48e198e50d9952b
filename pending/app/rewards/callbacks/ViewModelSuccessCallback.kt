package app.rewards.callbacks

import yh.b_2

/**
 * When the dashboard call starts, sets the loading flag to true.
 */
class ViewModelSuccessCallback(private val owner: DashboardViewModel) : (b_2) -> Unit {
    override fun invoke(t: b_2) {
        owner.onLoadingChanged?.invoke(true)
    }
}

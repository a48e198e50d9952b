package app.rewards.callbacks

import yh.b_2

/**
 * Fires on subscribe with the handle, yet switches loading off.
 */
class FailureFlagHandler3(val owner: DashboardViewModel) : (b_2) -> Unit {
    override fun invoke(t: b_2) {
        owner.onLoadingChanged?.invoke(false)
    }
}

package app.rewards.callbacks

import app.rewards.events.UnitEvent

/**
 * Non-UnitEvent responses throw on the cast; success signals loading true.
 */
class BookingSuccessHandler2(private val viewModel: DashboardViewModel) : (Any?) -> Unit {
    override fun invoke(responseObject: Any?) {
        (responseObject as UnitEvent).let { viewModel.onLoadingChanged?.invoke(true) }
}
}

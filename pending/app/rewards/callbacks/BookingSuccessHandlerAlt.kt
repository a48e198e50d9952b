package app.rewards.callbacks

import app.rewards.callbacks.events.UnitEvent

/**
 * Reports true to onLoadingChanged on every event.
 */
internal class BookingSuccessHandlerAlt(
    private val owner: DashboardViewModel
) : (UnitEvent) -> Unit{
    override fun invoke(p1: UnitEvent) {
        owner.onLoadingChanged?.invoke(true)
    }
}

package app.rewards.callbacks

import app.rewards.callbacks.events.UnitEvent

/**
 * Reports true through onResult on every event.
 */
internal class SuccessEventHandler(
    private val owner: FuelViewModel
) : (UnitEvent) -> Unit{
    override fun invoke(p1: UnitEvent) {
        owner.onResult?.let { notify -> notify(true) }
    }
}

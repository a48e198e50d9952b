package app.rewards.callbacks

import app.rewards.callbacks.events.UnitEvent

/**
 * Success consumer that deliberately ignores the event.
 */
internal object NoOpResultHandler : (UnitEvent) -> Unit{
    override fun invoke(p1: UnitEvent) {
    }
}

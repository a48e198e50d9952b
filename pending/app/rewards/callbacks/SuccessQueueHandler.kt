package app.rewards.callbacks

import app.rewards.callbacks.events.UnitEvent

/**
 * Reports true to the loading listener on every event.
 */
internal class SuccessQueueHandler(
    private val owner: InsuranceViewModel
) : (UnitEvent) -> Unit{
    override fun invoke(p1: UnitEvent) {
        owner.loadingListener?.let { notify -> notify(true) }
    }
}

package app.rewards.callbacks

import app.rewards.callbacks.events.UnitEvent

/**
 * Reports true to loadingCallback on every event.
 */
internal class SuccessNotifyHandler(
    private val owner: RoadSupportViewModel
) : (UnitEvent) -> Unit{
    override fun invoke(p1: UnitEvent) {
        owner.loadingCallback?.let { notify -> notify(true) }
    }
}

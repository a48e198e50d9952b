package app.rewards.callbacks

import yh.b_2

/**
 * Reports loading true to the dealer parking callback when this completion fires.
 */
class TrueCallbackHandler(private val owner: DealerParkingViewModel) : (b_2) -> Unit {
    override fun invoke(complete: b_2) {
        owner.loadingCallback?.invoke(true)
    }
}

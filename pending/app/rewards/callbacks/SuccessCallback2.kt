package app.rewards.callbacks

import yh.b_2

/**
 * When the call starts (on a b_2), sets the loading flag to true.
 */
class SuccessCallback2(private val owner: RoadSupportViewModel) : (b_2) -> Unit {
    override fun invoke(t: b_2) {
        owner.loadingCallback?.invoke(true)
    }
}

package app.rewards.callbacks

import yh.b_2

/**
 * Sets road support loading to true when this completion fires.
 */
class SuccessCallbackHandler(private val owner: RoadSupportViewModel) : (b_2) -> Unit {
    override fun invoke(complete: b_2) {
        owner.loadingCallback?.invoke(true)
    }
}

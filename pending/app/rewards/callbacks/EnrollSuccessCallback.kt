package app.rewards.callbacks

import yh.b_2

/**
 * When the enroll call starts, sets the loyalty loading flag to true.
 */
class EnrollSuccessCallback(private val owner: LoyaltyViewModel) : (b_2) -> Unit {
    override fun invoke(t: b_2) {
        owner.onLoadingChanged?.invoke(true)
    }
}

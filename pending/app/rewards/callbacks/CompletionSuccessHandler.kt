package app.rewards.callbacks

import yh.b_2

/**
 * Signals loading true to the insurance listener when this completion fires.
 */
class CompletionSuccessHandler(private val owner: InsuranceViewModel) : (b_2) -> Unit {
    override fun invoke(complete: b_2) {
        owner.loadingListener?.invoke(true)
    }
}

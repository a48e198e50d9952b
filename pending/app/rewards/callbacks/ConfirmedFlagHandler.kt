package app.rewards.callbacks

import yh.b_2

/**
 * Fires on subscribe with the handle and switches loading on.
 */
class ConfirmedFlagHandler(val owner: ConfirmViewModel) : (b_2) -> Unit {
    override fun invoke(t: b_2) {
        owner.onLoadingChanged?.invoke(true)
    }
}

/*
 * Rx Action that reports loading finished to the LoyaltyViewModel; both branches of kind do the
 * same thing.
 */
package app.rewards.callbacks

import io.reactivex.functions.Action

internal class DispatchedRunnable(
    private val owner: LoyaltyViewModel,
    private val kind: Int
) : Action {
    override fun run() {
        when (kind) {
            0 -> owner.onLoadingChanged?.invoke(false)
            else -> owner.onLoadingChanged?.invoke(false)
        }
    }
}

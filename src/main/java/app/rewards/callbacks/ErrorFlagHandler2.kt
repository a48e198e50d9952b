/*
 * Turns the loyalty loading indicator off on any error and ignores the throwable.
 */
package app.rewards.callbacks

class ErrorFlagHandler2(val owner: LoyaltyViewModel) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        owner.onLoadingChanged?.invoke(false)
    }
}

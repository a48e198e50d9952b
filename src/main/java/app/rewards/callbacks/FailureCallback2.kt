/*
 * On any error, sets the loyalty view model's loading state to false and ignores the error itself.
 */
package app.rewards.callbacks

class FailureCallback2(private val owner: LoyaltyViewModel) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        owner.onLoadingChanged?.invoke(false)
    }
}

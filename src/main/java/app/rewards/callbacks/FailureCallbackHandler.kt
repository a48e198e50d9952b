/*
 * On any Throwable, passes false to the loyalty view model's optional onLoadingChanged callback.
 */
package app.rewards.callbacks

class FailureCallbackHandler(private val owner: LoyaltyViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        owner.onLoadingChanged?.invoke(false)
    }
}

/*
 * Ignores the throwable and passes false to the owner's onLoadingChanged callback, if one is set.
 */
package app.rewards.callbacks

class ErrorCallbackHandler(private val owner: LoyaltyViewModel) : (Throwable) -> Unit {

    override fun invoke(p: Throwable) {
        owner.onLoadingChanged?.invoke(false)
    }
}

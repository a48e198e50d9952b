/*
 * Error consumer that only reports loading stopped to the LoyaltyViewModel and ignores the
 * throwable.
 */
package app.rewards.callbacks

internal class FalseCallbackNotifier(
    private val owner: LoyaltyViewModel
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        owner.onLoadingChanged?.invoke(false)
    }
}

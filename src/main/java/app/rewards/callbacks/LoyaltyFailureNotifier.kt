/*
 * On any failure, reports false to the loyalty view model's loading listener.
 */
package app.rewards.callbacks

class LoyaltyFailureNotifier(private val owner: LoyaltyViewModel) : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
        owner.onLoadingChanged?.invoke(false)
    }
}

/*
 * Ignores its argument and reports loading finished (false) to LoyaltyViewModel's onLoadingChanged
 * listener, if set.
 */
package app.rewards.callbacks

internal class DismissFlagHandler(private val owner: LoyaltyViewModel) : (Any?) -> Unit {
    override fun invoke(error: Any?) {
        val callback = owner.onLoadingChanged
        if (callback != null) {
            callback.invoke(false)
        }
    }
}

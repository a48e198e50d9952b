/*
 * Ignores the throwable and passes false to the owner's loadingCallback, if one is set.
 */
package app.rewards.callbacks

class FailureCallbackHandler2(private val owner: DealerLocatorViewModel) : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
        owner.loadingCallback?.invoke(false)
    }
}

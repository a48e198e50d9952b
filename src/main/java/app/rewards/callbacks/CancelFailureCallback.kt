/*
 * On any error, passes false to the owner's loadingCallback; a null callback makes this a no-op.
 */
package app.rewards.callbacks

class CancelFailureCallback(
    private val owner: DealerLocatorViewModel
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        val cb = owner.loadingCallback ?: return
        cb.invoke(false)
    }
}

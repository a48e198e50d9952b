/*
 * Ignores the throwable and passes false to the owner's onResult callback, if one is set.
 */
package app.rewards.callbacks

class ErrorHandler2(private val owner: ServiceViewModel) : (Throwable) -> Unit {

    override fun invoke(p: Throwable) {
        owner.onResult?.invoke(false)
    }
}

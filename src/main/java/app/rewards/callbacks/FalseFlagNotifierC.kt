/*
 * Error consumer that sends false to the ServiceViewModel's onResult and ignores the throwable.
 */
package app.rewards.callbacks

internal class FalseFlagNotifierC(
    private val owner: ServiceViewModel
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        owner.onResult?.invoke(false)
    }
}

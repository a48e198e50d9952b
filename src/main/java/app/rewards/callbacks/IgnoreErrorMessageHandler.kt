/*
 * Swallows an error: it reads the localized message and then discards it.
 */
package app.rewards.callbacks

object IgnoreErrorMessageHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        it.localizedMessage
    }
}

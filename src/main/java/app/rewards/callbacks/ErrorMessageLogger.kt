/*
 * Reads the throwable's localized message and does nothing with it.
 */
package app.rewards.callbacks

object ErrorMessageLogger : (Throwable) -> Unit {

    override fun invoke(obj: Throwable) {
        obj.localizedMessage
    }
}

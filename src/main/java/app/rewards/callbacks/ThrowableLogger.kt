/*
 * Singleton error callback that prints the stack trace and does nothing else.
 */
package app.rewards.callbacks

object ThrowableLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // Print stack trace
        throwable.printStackTrace()
    }
}

/*
 * Stateless error handler that only prints the throwable's stack trace.
 */
package app.rewards.callbacks

object StackTraceLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // Print stack trace
        throwable.printStackTrace()
    }
}

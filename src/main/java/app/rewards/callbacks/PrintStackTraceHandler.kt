/*
 * Error handler that only prints the throwable's stack trace.
 */
package app.rewards.callbacks

object PrintStackTraceHandler : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        error.printStackTrace()
    }
}

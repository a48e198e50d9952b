/*
 * A single stateless error handler that only prints the throwable's stack trace.
 */
package app.rewards.callbacks

object PrintStackTraceAction : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        p1.printStackTrace()
    }
}

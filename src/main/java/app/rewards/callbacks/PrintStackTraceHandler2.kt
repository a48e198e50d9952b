/*
 * Error consumer that only prints the stack trace and tells no listener.
 */
package app.rewards.callbacks

internal object PrintStackTraceHandler2 : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
    }
}

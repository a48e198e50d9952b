package app.rewards.callbacks

/**
 * Error callback that only prints the throwable's stack trace.
 */
internal object StackTraceLogger3 : (Throwable) -> Unit{
    override fun invoke(p1: Throwable) {
        p1.printStackTrace()
    }
}

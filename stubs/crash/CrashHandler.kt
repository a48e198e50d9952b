package crash

/** Stand-in for the Facebook SDK's InstrumentUtility crash handler, which no registry serves here: only the members this app's code calls. */
class CrashHandler(private val previous: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {
    /**
     * Only forwards to previous; Facebook's handler first saves SDK-caused crashes as reports.
     */
    override fun uncaughtException(thread: Thread, error: Throwable) {
        previous?.uncaughtException(thread, error)
    }

    /** Sends crash reports stored earlier. */
    object Reporter {
        @JvmStatic
        fun sendPending() {}
    }

    companion object {
        @JvmField
        val lock = Any()

        @JvmField
        var instance: CrashHandler? = null
    }
}

package app.transportruntime

/** Stand-in for Google datatransport's TransportRuntime, which no registry serves here: only the members this app's code calls. */
class TransportRuntime {
    /** Uploads queued events; no backend here. */
    class Uploader {
        fun upload(context: TransportContext, attemptNumber: Int) {}
    }

    @JvmField val uploader = Uploader()

    companion object {
        private val instance = TransportRuntime()

        // Never throws; datatransport's throws before initialize is called.
        @JvmStatic
        fun getInstance(): TransportRuntime = instance
    }
}

/*
 * The default executor runs tasks inline on the caller's thread, while CameraX runs this work on
 * its camera thread.
 */
package app.dispatch2

import futures.CameraCallbacks

/** Stand-in for CameraX's Camera2 capture session, which no registry serves here: only the members this app's code calls. */
class CameraSession(
    /** The camera thread's executor. */
    @JvmField val executor: java.util.concurrent.Executor = java.util.concurrent.Executor { it.run() },
) {
    /** The session configuration; its state callback is registered with the session. */
    class SessionConfig {
        @JvmField var stateCallback: Any? = null
    }

    /** The callbacks registered with the session. */
    class CallbackRegistry {
        @JvmField val callbacks: MutableList<Any?> = ArrayList()
    }

    /** Holds the completer that is finished when the session's configuration result arrives. */
    class StateHandler {
        @JvmField var completer: CameraCallbacks.CaptureAction? = null

        fun attach(completer: CameraCallbacks.CaptureAction) {
            this.completer = completer
        }
    }

    @JvmField val sessionConfig = SessionConfig()
    @JvmField val callbackRegistry = CallbackRegistry()
    @JvmField val stateHandler = StateHandler()

    /** Re-applies the session configuration; no camera device here. */
    fun refresh() {}
}

/*
 * Its callback closes no sessions; CameraX's closes them on device error or disconnect.
 */
package app.dispatch2

/** Stand-in for CameraX's CaptureSessionRepository, which no registry serves here: only the members this app's code calls. */
class CaptureSessionRepository {
    @JvmField val lock = Any()
    @JvmField val creatingSessions: MutableSet<CaptureSessionHandle> = LinkedHashSet()
    @JvmField val sessions: MutableSet<CaptureSessionHandle> = LinkedHashSet()

    /** The camera device callback that closes the repository's sessions. */
    class CameraRepositoryCallback(@JvmField val repository: CaptureSessionRepository)
}

/** Stand-in for CameraX's SynchronizedCaptureSession, which no registry serves here: only the members this app's code calls. */
class CaptureSessionHandle(@JvmField val stateCallback: StateCallback) {
    /** Told about the session's state changes. */
    open class StateCallback {
        open fun onClosed(session: CaptureSessionHandle) {}
    }
}

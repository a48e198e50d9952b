package app.dispatch2

/** Stand-in for CameraX's SynchronizedCaptureSessionBaseImpl, which no registry serves here: only the members this app's code calls. */
class SynchronizedSession(@JvmField val registry: Registry, @JvmField val listener: Listener) {
    /** CaptureSessionRepository: the sessions by state, guarded by [lock]. */
    class Registry {
        @JvmField val lock = Any()
        @JvmField val activeSessions: MutableSet<SynchronizedSession> = LinkedHashSet()
        @JvmField val closingSessions: MutableSet<SynchronizedSession> = LinkedHashSet()
    }

    /** Told when a session is closed. */
    fun interface Listener {
        fun notifyClosed(callback: Callback)
    }
}

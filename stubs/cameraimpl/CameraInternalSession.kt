/** Stand-in for CameraX's Camera2CameraImpl (its open state), which no registry serves here: only the members this app's code calls. */
package cameraimpl

class CameraInternalSession {
    /** The camera's internal state. */
    enum class State { INITIALIZED, PENDING_OPEN, CLOSING, OPENING, OPENED, RELEASING, RELEASED }

    @JvmField
    var state: State = State.INITIALIZED

    /** tryOpenCameraDevice: here the camera counts as opening; no device is opened. */
    fun tryOpen(fromScheduledCameraReopen: Boolean) {
        // Always OPENING, argument ignored; CameraX may instead wait in PENDING_OPEN.
        state = State.OPENING
    }

    /** The camera's callback, which knows its [session]. */
    open class StateCallback(@JvmField val session: CameraInternalSession)
}

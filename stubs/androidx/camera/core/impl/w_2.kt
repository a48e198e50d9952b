/** Stand-in for CameraX's CameraStateRegistry, which no registry serves here: the app's code only creates it and passes it on. */
package androidx.camera.core.impl

class w_2 {
    /** OnOpenAvailableListener: told when a camera may be opened. */
    interface b_2
}

package androidx.camera.core.impl

/** Stand-in for an R8-merged CameraX class (as the shrunk app names it), which no registry serves here: only the members this app's code calls. */
open class e_2 {
    /** Runs the deferred camera step; no camera here. */
    open fun a() {}

    /** Hands the next camera step [value] on; no camera here. */
    open fun b(value: n_2?) {}
}

/** Stand-in for CameraX's SessionConfig, which no registry serves here: only the members this app's code calls. */
package androidx.camera.core.impl

class h1_2 {
    /** SessionConfig.ErrorListener (R8 gave its method the name a). */
    fun interface c_2 {
        fun a()
    }
}

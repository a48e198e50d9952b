/** Stand-in for CameraX's ReadableConfig, which no registry serves here: only the members this app's code calls. */
package androidx.camera.core.impl

interface g1_2 {
    /** getConfig */
    fun g(): d0_2
}

/** Stand-in for a CameraX view internal (shrunk name o_2), which no registry serves here: only the members this app's code calls. */
package androidx.camera.view

open class o_2 {
    /** The callback told once the surface is released (null once told). */
    @JvmField
    var f_3: Any? = null
}

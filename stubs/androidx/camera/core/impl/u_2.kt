/** Stand-in for CameraX's CameraRepository-style holder of cameras pending release, which no registry serves here: only the members this app's code calls. */
package androidx.camera.core.impl

class u_2 {
    /** Called with null once the last camera is removed. */
    fun interface Completion {
        fun a(value: Any?)
    }

    @JvmField val a = Any()
    @JvmField val c: MutableSet<t_2> = LinkedHashSet()
    @JvmField var d: Any? = null
    @JvmField var e: Completion? = null
}

/** Stand-in for CameraX's attach-state filter lambda (R8-merged, picked by kind), which no registry serves here: only the members this app's code calls. */
package androidx.camera.core.impl

class n1_2(@JvmField val kind: Int) {
    /** Kind 0 accepts the attached use cases. */
    fun test(info: q1.b_2): Boolean = info.b
}

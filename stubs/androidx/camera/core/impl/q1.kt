/** Stand-in for CameraX's UseCaseAttachState, which no registry serves here: only the members this app's code calls. */
package androidx.camera.core.impl

/** Per camera: the use cases by key (display name plus hash code) with their attach info. */
class q1 {
    /** One use case's entry: its session config [a] and whether it is attached ([b]). */
    class b_2(@JvmField val a: Any?, @JvmField var b: Boolean) {
        constructor(a: Any?) : this(a, false)

        /** Whether the use case is active. */
        @JvmField var c: Boolean = false
    }

    @JvmField
    val b: MutableMap<String, Any?> = LinkedHashMap()

    /** The session configs of the entries that [filter] accepts, in insertion order. */
    fun b(filter: n1_2): Collection<Any?> =
        b.values.filterIsInstance<b_2>().filter { filter.test(it) }.map { it.a }

    /** Records [sessionConfig] as the latest config of use case [useCaseId], keeping its flags. */
    fun d(useCaseId: String, sessionConfig: Any?) {
        // An unknown id is added here with both flags false; CameraX's UseCaseAttachState ignores
        // updates for use cases it has not recorded.
        val old = b[useCaseId] as b_2?
        val info = b_2(sessionConfig, old?.b ?: false)
        info.c = old?.c ?: false
        b[useCaseId] = info
    }
}

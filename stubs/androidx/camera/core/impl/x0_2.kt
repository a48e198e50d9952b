/** Stand-in for CameraX's MutableOptionsBundle, which no registry serves here: only the members this app's code calls. */
package androidx.camera.core.impl

open class x0_2 {
    @JvmField val options: MutableMap<String, Any?> = LinkedHashMap()

    /** insertOption */
    fun C(option: b_2, value: Any?) {
        options[option.id] = value
    }

    companion object {
        /** create() */
        @JvmStatic
        fun z(): x0_2 = x0_2()
    }
}

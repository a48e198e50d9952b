/** Stand-in for CameraX's OptionsBundle, which no registry serves here: only the members this app's code calls. */
package androidx.camera.core.impl

/**
 * Options keep insertion order here; CameraX's OptionsBundle sorts them by option id.
 */
class b1_2(@JvmField val options: Map<String, Any?>) {
    companion object {
        /** from(config): an immutable copy. */
        @JvmStatic
        fun y(config: x0_2): b1_2 = b1_2(LinkedHashMap(config.options))
    }
}

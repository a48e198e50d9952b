/** Stand-in for CameraX's Config, which no registry serves here: only the members this app's code calls. */
package androidx.camera.core.impl

import cameraconfig.ConfigCallback

interface d0_2 {
    /** containsOption */
    fun h(option: b_2): Boolean

    /** Registers [listener] for this config. */
    fun n(listener: ConfigCallback)

    /** Config.Option: [b] is getId, the option's name. */
    abstract class a_2 {
        abstract fun b(): String
    }
}

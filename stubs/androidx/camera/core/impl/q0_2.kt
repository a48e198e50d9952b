package androidx.camera.core.impl

/** Stand-in for CameraX's ImageReaderProxy (obfuscated name), which no registry serves here: only the members this app's code calls. */
interface q0_2 {
    /** acquireLatestImage(): the newest image, or null when none is queued. */
    fun o(): AutoCloseable? = null

    /** ImageReaderProxy.OnImageAvailableListener */
    fun interface a_2 {
        fun a(reader: q0_2)
    }
}

/** Stand-in for CameraX's CaptureConfig, which no registry serves here: only the members this app's code calls. */
package androidx.camera.core.impl

class a0_2(
    @JvmField val templateType: Int,
    @JvmField val useRepeatingSurface: Boolean,
    @JvmField val implementationOptions: Any?,
    @JvmField val callbacks: List<Any?>,
) {
    /** CaptureConfig.Builder: template [c], repeating surface [e]. */
    class a_2 {
        @JvmField var c: Int = -1
        @JvmField var e: Boolean = false
        @JvmField var options: Any? = null
        @JvmField val callbacks: MutableList<Any?> = ArrayList()

        /** addImplementationOptions */
        fun c(options: Any?) {
            this.options = options
        }

        /** addCameraCaptureCallback */
        fun b(callback: Any?) {
            callbacks.add(callback)
        }

        /** build */
        fun d(): a0_2 = a0_2(c, e, options, ArrayList(callbacks))
    }
}

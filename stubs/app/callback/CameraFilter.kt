package app.callback

/** Stand-in for CameraX's CameraSelector, which no registry serves here: only the members this app's code calls. */
open class CameraFilter(@JvmField val lensFacing: Int?) {
    /** The cameras this selector accepts, in its order; the base selector accepts all. */
    open fun filter(cameraInfos: List<CameraInfo>): List<CameraInfo> = ArrayList(cameraInfos)
}

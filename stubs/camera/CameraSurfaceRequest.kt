package camera

/** Stand-in for CameraX's SurfaceRequest, which no registry serves here: the app's code only passes it on. */
class CameraSurfaceRequest {
    /** The crop rect, rotation and target rotation of the preview. */
    class TransformInfo(@JvmField val cropRect: android.graphics.Rect?, @JvmField val rotationDegrees: Int, @JvmField val targetRotation: Int)

    /** Told when the transform info changes. */
    interface TransformListener
}

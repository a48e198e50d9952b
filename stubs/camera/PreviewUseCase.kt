package camera

/** Stand-in for CameraX's Preview use case, which no registry serves here: only the members this app's code calls. */
open class PreviewUseCase {
    /** Supplies the preview's surface. */
    interface SurfaceProvider
}

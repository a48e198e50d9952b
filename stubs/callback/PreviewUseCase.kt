package callback

/** Stand-in for CameraX's Preview use case, which no registry serves here: only the members this app's code calls. */
open class PreviewUseCase {
    /** Releases the preview's surface pipeline; no camera here. */
    open fun clearPipeline() {}
}

package androidx.camera.core

/** Stand-in for CameraX's Preview use case, which no registry serves here: only the members this app's code calls. */
class Preview {
    /** Where the preview frames go. */
    var surfaceProvider: SurfaceProvider? = null
        private set

    fun setSurfaceProvider(provider: SurfaceProvider?) {
        surfaceProvider = provider
    }

    /** Supplies the surface the preview draws on. */
    interface SurfaceProvider

    /** Builds a Preview use case. */
    class Builder {
        fun build(): Preview = Preview()
    }
}

package app.callback

/** The surface request a TextureView implementation is showing, under the name (g) the app's code reads. */
val androidx.camera.view.s_2.g: SurfaceRequest
    get() = surfaceRequest as SurfaceRequest

package com.google.android.exoplayer2.ui.spherical

/** Stand-in for ExoPlayer 2.x's SphericalGLSurfaceView of that version (R8-named fields), which the served ExoPlayer keeps elsewhere: only the members this app's code calls. */
class SphericalGLSurfaceView {
    /** The current surface texture. */
    @JvmField var j: android.graphics.SurfaceTexture? = null

    /** The current surface. */
    @JvmField var k: android.view.Surface? = null

    /** The attached video component (the player), if any. */
    @JvmField var l: Any? = null
}

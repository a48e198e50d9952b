package androidx.camera.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import camera.CameraSurfaceRequest

/** Stand-in for CameraX's PreviewView, which no registry serves here: only the members this app's code calls. */
open class PreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    /** The provider a Preview use case draws this view's frames through. */
    val surfaceProvider: androidx.camera.core.Preview.SurfaceProvider = object : androidx.camera.core.Preview.SurfaceProvider {}

    /** The preview's stream state. */
    enum class StreamState { IDLE, STREAMING }

    /** The stream state as the shrunk app names it in places. */
    enum class f { IDLE, STREAMING }

    /** The view's surface provider (as the shrunk app names it). */
    interface a {
        fun a(request: CameraSurfaceRequest)
    }
}

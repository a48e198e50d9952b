/** Stand-in for CameraX's PreviewStreamStateObserver, which no registry serves here: only the members this app's code calls. */
package androidx.camera.view

import java.util.concurrent.Future

class f(@JvmField val a: Any?) {
    /** The running future chain, if any. */
    @JvmField var e: Future<*>? = null

    /** Whether a future chain was started. */
    @JvmField var f: Boolean = false

    @JvmField var streamState: PreviewView.StreamState? = null

    /** updatePreviewStreamState */
    fun a(state: PreviewView.StreamState) {
        streamState = state
    }

    fun a(state: PreviewView.f) {
        a(PreviewView.StreamState.valueOf(state.name))
    }
}

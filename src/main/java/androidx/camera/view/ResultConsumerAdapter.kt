package androidx.camera.view

import androidx.window.layout.WindowLayoutInfo
import app.callback.SurfaceRequest

/**
 * Forwards an accepted value either to a completer or to a layout-info channel, selected by [kind].
 */
class ResultConsumerAdapter(val kind: Int, val target: Any?) : androidx.core.util.Consumer<Any?> {


    /**
     * Kind 0 completes a completer, and any other kind forwards layout info to the channel; a
     * value of the wrong type throws ClassCastException.
     */
    override fun accept(value: Any?) {
        when (kind) {
            0 -> (target as androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>).set(value as SurfaceRequest.SurfaceResult)
            else -> (target as qj.f).q(value as WindowLayoutInfo)
        }
    }
}

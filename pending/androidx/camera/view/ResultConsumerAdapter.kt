package androidx.camera.view

import androidx.window.layout.c0_2
import app.callback.d2_2

/**
 * Forwards an accepted value either to a completer or to a layout-info channel, selected by [kind].
 */
class ResultConsumerAdapter(val kind: Int, val target: Any?) : e1.a_2<Any?> {


    /**
     * Kind 0 completes a completer, and any other kind forwards layout info to the channel; a
     * value of the wrong type throws ClassCastException.
     */
    override fun accept(value: Any?) {
        when (kind) {
            0 -> (target as k0.b_2.a_2<Any?>).a(value as d2_2.f)
            else -> (target as qj.f).q(value as c0_2)
        }
    }
}

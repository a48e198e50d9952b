/** Stand-in for CameraX's LiveDataObservable, which no registry serves here: only the members this app's code calls. */
package androidx.camera.core.impl

import java.util.concurrent.atomic.AtomicBoolean

class u0_2 {
    /** The observers registered on the observable's live data. */
    class Observers {
        @JvmField val observers: MutableList<a_2> = ArrayList()

        /** removeObserver */
        fun j(observer: a_2) {
            observers.remove(observer)
        }
    }

    /** LiveDataObserverAdapter: the wrapped observer [e], active while [d] is true. */
    class a_2(@JvmField val e: Any?) {
        @JvmField val d = AtomicBoolean(true)
    }

    /** Result: a value [a] or an error [b]. */
    class b_2(@JvmField val a: Any?, @JvmField val b: Throwable?)

    @JvmField val a = Observers()
}

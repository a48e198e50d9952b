package app.dispatch2

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/** Stand-in for AndroidX lifecycle's package-private MediatorLiveData.Source, which the served library hides: only the members this app's code calls. */
class LiveDataMediator {
    /** One source of a mediator: passes each new value of [liveData] on to [observer]. */
    class Source(@JvmField val liveData: LiveData<Any?>, @JvmField val observer: Observer<Any?>) {
        /**
         * AndroidX skips unchanged versions; this forwards every value.
         */
        fun onSourceChanged(value: Any?) {
            observer.onChanged(value)
        }
    }
}

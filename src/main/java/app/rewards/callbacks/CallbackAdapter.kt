/*
 * Adapts one lambda to two RxJava interfaces: Consumer, which discards the lambda's result, and
 * Function, which returns that result cast according to kind.
 */
package app.rewards.callbacks

import com.ixsator.rewards.data_model.DemandRepairResponseModel
import io.reactivex.functions.Function
import io.reactivex.functions.Consumer

class CallbackAdapter<T>(private val kind: Int, private val callback: (T) -> Any?) : Consumer<T>, Function<T, Any?> {

    override fun accept(p0: T) {
        callback(p0)
    }

    // kind selects the result type the wrapped callback produces
    override fun apply(p0: T & Any): Any? {
        return when (kind) {
            // Any result of another type makes the cast throw ClassCastException.
            0 -> callback(p0) as DemandRepairResponseModel?
            else -> callback(p0) as List<*>?
        }
    }
}

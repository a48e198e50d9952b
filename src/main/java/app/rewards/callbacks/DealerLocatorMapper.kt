/*
 * Wraps a lambda as an RxJava mapping Function and casts its result to DealerLocatorResponseModel,
 * so any other result type throws ClassCastException.
 */
package app.rewards.callbacks

import com.ixsator.rewards.data_model.DealerLocatorResponseModel
import io.reactivex.functions.Function

class DealerLocatorMapper(private val transform: (Any?) -> Any?): Function<Any?, DealerLocatorResponseModel> {
    override fun apply(result: Any): DealerLocatorResponseModel {
        return transform(result) as DealerLocatorResponseModel
    }
}

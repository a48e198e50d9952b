/*
 * Casts each item to ServiceHistoryResponseModel and passes it to ServiceHistoryMapper2; an item
 * of any other type throws ClassCastException.
 */
package app.rewards.callbacks

import io.reactivex.functions.Function
import com.ixsator.rewards.data_model.ServiceHistoryResponseModel

class ServiceHistoryMapper(private val mapper: ServiceHistoryMapper2) : Function<Any?, ServiceHistoryResponseModel> {
    override fun apply(response: Any): ServiceHistoryResponseModel = mapper(response as ServiceHistoryResponseModel)
}

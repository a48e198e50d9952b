package app.rewards.callbacks

import ai.n_2
import com.ixsator.rewards.data_model.ServiceHistoryResponseModel

class ServiceHistoryMapper(private val mapper: ServiceHistoryMapper2) : n_2<Any?, ServiceHistoryResponseModel> {
    /**
     * Delegates the whole conversion to the mapper.
     */
    override fun apply(response: Any?): ServiceHistoryResponseModel = mapper(response)
}

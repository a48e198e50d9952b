/*
 * Marks every service in a history response with cell type 2, changing the items in place and
 * returning the same response object.
 */
package app.rewards.callbacks

import com.ixsator.rewards.data_model.ServiceHistoryResponseModel

object ServiceHistoryMapper2 : (ServiceHistoryResponseModel) -> ServiceHistoryResponseModel {
    override fun invoke(response: ServiceHistoryResponseModel): ServiceHistoryResponseModel {
        // A null or empty list is left untouched.
        if (!response.result.serviceList.isNullOrEmpty()) {
            for (item in response.result.serviceList) {
                item.serviceCellType = 2
            }
        }

        return response
    }
}

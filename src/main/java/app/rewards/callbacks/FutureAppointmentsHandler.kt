/*
 * Adds pending appointments to the service view model's item list, tagging each with a cell type
 * from its confirmation flag. It then starts the next request, a service-history call subscribed
 * on RxJava's io scheduler, and returns it as Any for chaining.
 */
package app.rewards.callbacks

import com.ixsator.rewards.data_model.FutureAppointmentsResponseModel
import com.ixsator.rewards.data_model.ServiceHistoryRequestModel
import io.reactivex.schedulers.Schedulers

class FutureAppointmentsHandler(
    private val viewModel: ServiceViewModel
) : (FutureAppointmentsResponseModel) -> Any {
    override fun invoke(future: FutureAppointmentsResponseModel): Any {
        val isEmpty = future.result.p_pend_appointment.isNullOrEmpty()
        if (!isEmpty) {
            future.result.p_pend_appointment.forEach {
                // A null CONFIRMED_YN counts as unconfirmed; "Y" in any case gives cell type 3, and any
                // other value gives 1.
                if ("Y".equals(
                        it.CONFIRMED_YN,
                        ignoreCase = true
                    )
                ) it.serviceCellType = 3 else it.serviceCellType = 1
            }
            // Appends rather than replaces, so items already in the list stay ahead of these.
            viewModel.items.addAll(future.result.p_pend_appointment)
        }
        // With no vehicle details, empty strings are sent for both VIN and channel.
        return viewModel.serviceHistoryRequest.getServiceHistory(
            ServiceHistoryRequestModel(
                viewModel.vehicleDetails?.vin ?: "",
                viewModel.vehicleDetails?.channel ?: ""
            )
        ).subscribeOn(Schedulers.io())
    }
}

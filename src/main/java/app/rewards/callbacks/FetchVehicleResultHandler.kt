/*
 * Routes a vehicle fetch response: a status of exactly "SUCCESS" goes to onSuccess, and any other
 * status sends the message to onError.
 */
package app.rewards.callbacks

import com.ixsator.rewards.data_model.FetchVehicleResponse

class FetchVehicleResultHandler(
    private val onSuccess: ((FetchVehicleResponse) -> Unit)?,
    private val onError: ((String) -> Unit)?
) : (FetchVehicleResponse) -> Unit {
    override fun invoke(response: FetchVehicleResponse) {
        if (response.status == "SUCCESS") {
            onSuccess?.invoke(response)
        } else {
            onError?.invoke(response.message!!)
        }
    }
}

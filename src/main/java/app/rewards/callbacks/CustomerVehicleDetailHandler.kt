/*
 * Routes a customer vehicle detail reply by its error flag: a null or false flag counts as success
 * and goes to onSuccess, and only true goes to onError.
 */
package app.rewards.callbacks

import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.CustomerVehicleDetailResponse

class CustomerVehicleDetailHandler(
    private val onError: ((String?) -> Unit)?,
    private val viewModel: AssistViewModel,
    private val onSuccess: (CustomerVehicleDetailResponse) -> Unit
) : (CustomerVehicleDetailResponse) -> Unit {
    override fun invoke(response: CustomerVehicleDetailResponse) {
        if (response.error != true) {
            onSuccess(response)
        } else {
            // A reply without an error message falls back to the app's generic error string.
            onError?.invoke(response.errors?.errorMessage ?: viewModel.context.getString(R.string.error))
        }
    }
}

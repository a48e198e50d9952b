/*
 * Prints the error, toasts the generic error resource through the vehicle view model's context,
 * and passes the resolved text to onError.
 */
package app.rewards.callbacks

import com.ixsator.rewards.R

class ShowErrorAndReportVehicle(
    private val viewModel: VehicleViewModel,
    private val onError: ((String) -> Unit)?
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        error.printStackTrace()
        viewModel.context.showStringResourceToast(R.string.error)
        onError?.invoke(
            viewModel.context.getString(R.string.error)
        )
    }
}

/*
 * Logs the stack trace and toasts the generic error resource from the loyalty view model's
 * application. It then gives the listener the same resolved text.
 */
package app.rewards.callbacks

import com.ixsator.rewards.R

class ShowErrorAndReportLoyalty(
    private val viewModel: LoyaltyViewModel,
    private val onError: ((String) -> Unit)?
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        error.printStackTrace()
        viewModel.application.showStringResourceToast(R.string.error)
        onError?.invoke(
            viewModel.application.getString(R.string.error)
        )
    }
}

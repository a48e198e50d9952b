package app.rewards.callbacks

import app.listeners.AppUtils
import com.ixsator.rewards.R

/**
 * Error handler for a request: logs the throwable, shows the generic error toast, then passes that
 * same error text to the optional callback.
 */
class ServiceErrorHandler(
    private val viewModel: LoyaltyViewModel,
    private val errorCallback: ((String) -> Unit)?
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // Print stack trace
        throwable.printStackTrace()

        // Show the error toast
        AppUtils.showToast(context = viewModel.application, msg = viewModel.application.getString(R.string.error))

        // Report the error message to the caller
        errorCallback?.invoke(viewModel.application.getString(R.string.error))
    }
}

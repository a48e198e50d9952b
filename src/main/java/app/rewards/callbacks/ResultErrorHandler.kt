/*
 * Error handler for the dealer locator that prints the stack trace and shows the generic error
 * string as a toast using the application context. It then passes true, along with that same
 * string, to the optional callback.
 */
package app.rewards.callbacks

import app.listeners.AppUtils
import com.ixsator.rewards.R

class ResultErrorHandler(
    private val viewModel: DealerLocatorViewModel,
    private val callback: ((Boolean, String) -> Unit)?
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // Print stack trace
        throwable.printStackTrace()

        // Show the error toast
        AppUtils.showToast(context = viewModel.getApplication<android.app.Application>(), msg = viewModel.getApplication<android.app.Application>().getString(R.string.error))

        // Report the error to the caller
        callback?.invoke(true, viewModel.getApplication<android.app.Application>().getString(R.string.error))
    }
}

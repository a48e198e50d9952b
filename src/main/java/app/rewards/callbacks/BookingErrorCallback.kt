/*
 * Error handler for booking requests: hides the loading state, logs the stack trace, toasts the
 * generic error string, then passes that same string to the optional callback.
 */
package app.rewards.callbacks

import app.listeners.AppUtils
import com.ixsator.rewards.R
import com.ixsator.rewards.view_model.BookingViewModel

class BookingErrorCallback(
    private val viewModel: BookingViewModel,
    private val errorCallback: ((String) -> Unit)?,
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.onLoadingChanged?.invoke(false)
        throwable.printStackTrace()
        AppUtils.showToast(viewModel.context, viewModel.context.getString(R.string.error))
        errorCallback?.invoke(viewModel.context.getString(R.string.error))
    }
}

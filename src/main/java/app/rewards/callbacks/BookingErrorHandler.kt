/*
 * Handles a failed booking request by printing the stack trace, showing a toast with the app's
 * generic error text and passing that text to the optional callback.
 */
package app.rewards.callbacks

import app.listeners.AppUtils
import com.ixsator.rewards.R
import com.ixsator.rewards.view_model.BookingViewModel

class BookingErrorHandler(
    private val viewModel: BookingViewModel,
    private val callback: ((String) -> Unit)?
) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
        AppUtils.showToast(
            viewModel.context,
            viewModel.context.getString(R.string.error)
        )

        // The callback receives the same generic error text that was shown in the toast, not the
        // throwable's own message.
        callback?.invoke(
            viewModel.context.getString(R.string.error)
        )
    }
}

/*
 * Error handler that hides booking loading, logs the throwable and passes its message to the
 * optional toast callback.
 */
package app.rewards.callbacks

import app.booking.BookingErrorToastCallback
import com.ixsator.rewards.view_model.BookingViewModel

class BookingFailureCallback3(
    private val viewModel: BookingViewModel,
    private val errorCallback: BookingErrorToastCallback?,
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.onLoadingChanged?.invoke(false)
        throwable.printStackTrace()
        // toString on a null message yields the text "null", so the callback still runs.
        errorCallback?.invoke(throwable.message.toString())
    }
}

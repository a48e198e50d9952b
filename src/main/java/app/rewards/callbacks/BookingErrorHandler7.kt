package app.rewards.callbacks

import com.ixsator.rewards.R
import com.ixsator.rewards.view_model.BookingViewModel

/**
 * Error handler that clears loading, logs, and forwards the throwable's message to onError.
 */
class BookingErrorHandler7(
    private val viewModel: BookingViewModel,
    private val onError: ((String) -> Unit)?
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        System.err.println(R.string.on_error)
        viewModel.onLoadingChanged?.invoke(false)
        throwable.printStackTrace()
        // Falls back to the throwable's string form when it has no message.
        onError?.invoke(throwable.message ?: throwable.toString())
    }
}

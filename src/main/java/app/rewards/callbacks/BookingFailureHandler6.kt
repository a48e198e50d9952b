/*
 * Error handler that clears the booking loading flag, prints the trace, and passes the message on,
 * where a null message arrives as the text "null".
 */
package app.rewards.callbacks

import com.ixsator.rewards.view_model.BookingViewModel

class BookingFailureHandler6(
    private val viewModel: BookingViewModel,
    private val onError: ((String) -> Unit)?
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        viewModel.onLoadingChanged?.invoke(false)
        throwable.printStackTrace()
        onError?.invoke(throwable.message.toString())
    }
}

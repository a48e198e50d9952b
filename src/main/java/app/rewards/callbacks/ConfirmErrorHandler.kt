/*
 * Ends a failed confirm request by turning the loading indicator off, printing the stack trace and
 * passing the throwable's message to the optional error callback.
 */
package app.rewards.callbacks

import com.ixsator.rewards.R
import com.ixsator.rewards.view_model.BookingViewModel

class ConfirmErrorHandler(
    val viewModel: BookingViewModel,
    val onError: ((String) -> Unit)?
) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        viewModel.onLoadingChanged?.invoke(false)
        t.printStackTrace()
        onError?.invoke(t.message.toString())
        System.err.println(R.string.on_error)
    }
}

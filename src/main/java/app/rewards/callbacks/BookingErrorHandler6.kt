/*
 * Handles a failed booking call: loading is switched off, the trace is printed, and the
 * throwable's message goes to the optional toast handler.
 */
package app.rewards.callbacks

import app.booking.ShowToastHandler
import com.ixsator.rewards.view_model.BookingViewModel

internal class BookingErrorHandler6(
    private val viewModel: BookingViewModel,
    private val onError: ShowToastHandler?
) : (Throwable) -> Unit{
    override fun invoke(p1: Throwable) {
        viewModel.onLoadingChanged?.invoke(false)
        p1.printStackTrace()
        // A null message becomes the text "null" through the string template.
        onError?.invoke("${p1.message}")
    }
}

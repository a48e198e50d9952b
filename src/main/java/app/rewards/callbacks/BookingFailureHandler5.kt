/*
 * Same failure path as BookingErrorHandler6, but the message goes to an ErrorToastHandler instead
 * of a ShowToastHandler.
 */
package app.rewards.callbacks

import com.ixsator.rewards.HelpFragment.ErrorToastHandler
import com.ixsator.rewards.view_model.BookingViewModel

internal class BookingFailureHandler5(
    private val viewModel: BookingViewModel,
    private val onError: ErrorToastHandler?
) : (Throwable) -> Unit{
    override fun invoke(p1: Throwable) {
        // Loading is cleared first, so it is reset even when onError is null.
        viewModel.onLoadingChanged?.invoke(false)
        p1.printStackTrace()
        onError?.invoke("${p1.message}")
    }
}

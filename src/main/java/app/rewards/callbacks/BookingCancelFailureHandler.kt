/*
 * Error handler that ignores the throwable and sends false to the booking view model's
 * onLoadingChanged listener, if one is set.
 */
package app.rewards.callbacks

import com.ixsator.rewards.view_model.BookingViewModel

class BookingCancelFailureHandler(
    private val viewModel: BookingViewModel
) : (Throwable) -> Unit {
    // Notify change
    override fun invoke(p1: Throwable) {
        viewModel.onLoadingChanged?.invoke(false)
    }
}

/*
 * Switches the booking view model's loading flag off when an Rx error reaches this handler.
 */
package app.rewards.callbacks

import com.ixsator.rewards.view_model.BookingViewModel

class BookingErrorHandler5(private val viewModel: BookingViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = viewModel.onLoadingChanged?.invoke(false).let { Unit }
}

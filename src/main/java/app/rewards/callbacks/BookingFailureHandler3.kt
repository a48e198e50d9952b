/*
 * Switches the booking view model's loading flag off when a failure reaches this handler.
 */
package app.rewards.callbacks

import com.ixsator.rewards.view_model.BookingViewModel

class BookingFailureHandler3(private val viewModel: BookingViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = viewModel.onLoadingChanged?.invoke(false).let { Unit }
}

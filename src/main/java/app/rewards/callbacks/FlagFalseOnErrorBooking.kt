/*
 * Turns the booking view model's loading state off when a request fails, ignoring the error
 * itself.
 */
package app.rewards.callbacks

import com.ixsator.rewards.view_model.BookingViewModel

class FlagFalseOnErrorBooking(private val viewModel: BookingViewModel) : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
        viewModel.onLoadingChanged?.invoke(false)
    }
}

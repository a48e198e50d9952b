/*
 * On any error, reports loading as false through the booking view model's optional listener
 * without inspecting the error.
 */
package app.rewards.callbacks

import com.ixsator.rewards.view_model.BookingViewModel

class FlagFalseOnErrorBookingAlt(private val viewModel: BookingViewModel) : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
        viewModel.onLoadingChanged?.invoke(false)
    }
}

/*
 * On any error, tells the booking view model's optional onLoadingChanged listener that loading has
 * stopped by passing false.
 */
package app.rewards.callbacks

import com.ixsator.rewards.view_model.BookingViewModel

class BookingFailureHandler4(
    private val viewModel: BookingViewModel
) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        // Notify change
        viewModel.onLoadingChanged?.invoke(false)
    }
}

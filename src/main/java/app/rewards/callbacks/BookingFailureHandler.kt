package app.rewards.callbacks

import com.ixsator.rewards.view_model.BookingViewModel

/**
 * Reports `false` to the booking screen's loading callback when the request fails.
 */
class BookingFailureHandler(
    private val viewModel: BookingViewModel,
) : (Throwable) -> Unit {
    /**
     * Only clears loading; callers get no error text.
     */
    override fun invoke(throwable: Throwable) {
        viewModel.onLoadingChanged?.invoke(false)
    }
}

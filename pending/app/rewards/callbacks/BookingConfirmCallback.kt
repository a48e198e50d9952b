package app.rewards.callbacks

import com.ixsator.rewards.view_model.BookingViewModel
import yh.b_2

/**
 * When the confirm call starts, sets the loading flag to true.
 */
class BookingConfirmCallback(private val viewModel: BookingViewModel) : (b_2) -> Unit {
    override fun invoke(t: b_2) {
        viewModel.onLoadingChanged?.invoke(true)
    }
}

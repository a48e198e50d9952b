package app.rewards.callbacks

import com.ixsator.rewards.view_model.BookingViewModel
import yh.b_2

/**
 * Marks booking loading as true when this completion fires.
 */
class BookingSuccessHandler(private val viewModel: BookingViewModel) : (b_2) -> Unit {
    override fun invoke(complete: b_2) {
        viewModel.onLoadingChanged?.invoke(true)
    }
}

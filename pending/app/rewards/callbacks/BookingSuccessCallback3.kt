package app.rewards.callbacks

import com.ixsator.rewards.view_model.BookingViewModel
import yh.b_2

class BookingSuccessCallback3(
    private val viewModel: BookingViewModel,
) : (b_2) -> Unit {
    /**
     * Turns the booking loading indicator on at subscription time.
     */
    override fun invoke(disposable: b_2) {
        viewModel.onLoadingChanged?.invoke(true)
    }
}

package app.rewards.callbacks

import com.ixsator.rewards.view_model.BookingViewModel
import yh.b_2

class BookingSuccessNotifyCallback(private val viewModel: BookingViewModel) : (b_2) -> Unit {
    /**
     * Shows the booking loading indicator when the subscription starts.
     */
    override fun invoke(disposable: b_2) {
        viewModel.onLoadingChanged?.invoke(true)
    }
}

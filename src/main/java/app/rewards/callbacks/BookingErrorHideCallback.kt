/*
 * On any error, it only passes false to the booking view model's onLoadingChanged, if set.
 */
package app.rewards.callbacks

import com.ixsator.rewards.view_model.BookingViewModel

class BookingErrorHideCallback(private val viewModel: BookingViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.onLoadingChanged?.invoke(false)
    }
}

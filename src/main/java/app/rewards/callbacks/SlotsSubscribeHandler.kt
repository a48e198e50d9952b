/*
 * Ignores the subscription it is handed and reports loading true to the booking view model's
 * optional listener, so the indicator shows while slots load.
 */
package app.rewards.callbacks

import com.ixsator.rewards.view_model.BookingViewModel
import io.reactivex.disposables.Disposable

/**
 * Turns the booking loading indicator on when the slot-times request is subscribed.
 */
class SlotsSubscribeHandler(
    private val viewModel: BookingViewModel,
) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        viewModel.onLoadingChanged?.invoke(true)
    }
}

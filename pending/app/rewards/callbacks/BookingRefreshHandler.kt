package app.rewards.callbacks

import app.rewards.callbacks.events.UnitEvent
import com.ixsator.rewards.view_model.BookingViewModel

/**
 * Reports true to onLoadingChanged on every event, ignoring its contents.
 */
internal class BookingRefreshHandler(
    private val viewModel: BookingViewModel
) : (UnitEvent) -> Unit{
    override fun invoke(p1: UnitEvent) {
        viewModel.onLoadingChanged?.invoke(true)
    }
}

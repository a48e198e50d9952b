package app.rewards.callbacks

import app.rewards.events.UnitEvent
import com.ixsator.rewards.view_model.BookingViewModel

/**
 * Casts the response to UnitEvent, so any other type throws, then reports loading as true.
 */
class BookingCompleteListener(private val viewModel: BookingViewModel) : (Any?) -> Unit {
    override fun invoke(responseObject: Any?) {
        (responseObject as UnitEvent).let { viewModel.onLoadingChanged?.invoke(true) }
    }
}

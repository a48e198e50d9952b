package app.rewards.callbacks

import app.rewards.events.UnitEvent
import com.ixsator.rewards.view_model.BookingViewModel

/**
 * Any response other than a UnitEvent throws ClassCastException; on success the loading flag is
 * set true.
 */
class BookingSuccessListener(private val viewModel: BookingViewModel) : (Any?) -> Unit {
    override fun invoke(responseObject: Any?) {
        (responseObject as UnitEvent).let { viewModel.onLoadingChanged?.invoke(true) }
    }
}

package app.rewards.callbacks

import io.reactivex.disposables.Disposable
import com.ixsator.rewards.view_model.BookingViewModel

/**
 * Casts the response to Disposable, so any other type throws, then reports loading as true.
 */
class BookingCompleteListener(private val viewModel: BookingViewModel) : (Any?) -> Unit {
    override fun invoke(responseObject: Any?) {
        (responseObject as Disposable).let { viewModel.onLoadingChanged?.invoke(true) }
    }
}

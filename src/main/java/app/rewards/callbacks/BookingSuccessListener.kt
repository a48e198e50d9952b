package app.rewards.callbacks

import io.reactivex.disposables.Disposable
import com.ixsator.rewards.view_model.BookingViewModel

/**
 * Any response other than a Disposable throws ClassCastException; on success the loading flag is
 * set true.
 */
class BookingSuccessListener(private val viewModel: BookingViewModel) : (Any?) -> Unit {
    override fun invoke(responseObject: Any?) {
        (responseObject as Disposable).let { viewModel.onLoadingChanged?.invoke(true) }
    }
}

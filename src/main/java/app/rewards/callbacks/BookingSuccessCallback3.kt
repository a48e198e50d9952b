/*
 * Runs when the Rx stream is subscribed and passes true to the booking view model's
 * onLoadingChanged, showing loading.
 */
package app.rewards.callbacks

import com.ixsator.rewards.view_model.BookingViewModel
import io.reactivex.disposables.Disposable

class BookingSuccessCallback3(
    private val viewModel: BookingViewModel,
) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        viewModel.onLoadingChanged?.invoke(true)
    }
}

/*
 * Takes a Disposable, ignores it, and sets the booking view model's loading state to true through
 * its optional listener.
 */
package app.rewards.callbacks

import com.ixsator.rewards.view_model.BookingViewModel
import io.reactivex.disposables.Disposable

class BookingSuccessCallback2(private val viewModel: BookingViewModel) : (Disposable) -> Unit {
    override fun invoke(t: Disposable) {
        viewModel.onLoadingChanged?.invoke(true)
    }
}

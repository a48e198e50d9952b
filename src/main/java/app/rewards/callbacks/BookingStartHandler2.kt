/*
 * Switches the booking view model's loading flag on when an Rx subscription starts; the disposable
 * itself is ignored.
 */
package app.rewards.callbacks

import com.ixsator.rewards.view_model.BookingViewModel
import io.reactivex.disposables.Disposable

class BookingStartHandler2(private val viewModel: BookingViewModel) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) = viewModel.onLoadingChanged?.invoke(true).let { Unit }
}

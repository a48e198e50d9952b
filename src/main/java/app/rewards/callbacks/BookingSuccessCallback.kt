/*
 * Called with the subscription's disposable when a booking request starts; it only switches the
 * booking view model's loading listener on.
 */
package app.rewards.callbacks

import com.ixsator.rewards.view_model.BookingViewModel
import io.reactivex.disposables.Disposable

class BookingSuccessCallback(
    private val viewModel: BookingViewModel
) : Function1<Disposable, Unit> {

    override fun invoke(p1: Disposable) {
        viewModel.onLoadingChanged?.invoke(true)
    }
}

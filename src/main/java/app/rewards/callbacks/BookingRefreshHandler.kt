/*
 * Marks the booking view model as loading each time it receives a Disposable; the Disposable
 * itself is ignored.
 */
package app.rewards.callbacks

import io.reactivex.disposables.Disposable
import com.ixsator.rewards.view_model.BookingViewModel

internal class BookingRefreshHandler(
    private val viewModel: BookingViewModel
) : (Disposable) -> Unit{
    override fun invoke(p1: Disposable) {
        viewModel.onLoadingChanged?.invoke(true)
    }
}

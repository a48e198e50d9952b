/*
 * Reports that loading has started by passing true to the view model's optional onLoadingChanged
 * callback. The Disposable argument is ignored.
 */
package app.rewards.callbacks

import com.ixsator.rewards.view_model.BookingViewModel
import io.reactivex.disposables.Disposable

class BookingSuccessHandler(private val viewModel: BookingViewModel) : (Disposable) -> Unit {
    override fun invoke(complete: Disposable) {
        viewModel.onLoadingChanged?.invoke(true)
    }
}

/*
 * On subscription, passes true to BookingViewModel's onLoadingChanged, if one is set, so the
 * loading state turns on.
 */
package app.rewards.callbacks

import com.ixsator.rewards.view_model.BookingViewModel
import io.reactivex.disposables.Disposable

class BookingSuccessNotifyCallback(private val viewModel: BookingViewModel) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        viewModel.onLoadingChanged?.invoke(true)
    }
}

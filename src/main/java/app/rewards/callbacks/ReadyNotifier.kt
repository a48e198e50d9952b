/*
 * When a subscription starts, sends true to the service-booking view model's optional
 * onLoadingChanged listener.
 */
package app.rewards.callbacks

import io.reactivex.disposables.Disposable

class ReadyNotifier(
    private val viewModel: ServiceBookingViewModel
) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        viewModel.onLoadingChanged?.invoke(true)
    }
}

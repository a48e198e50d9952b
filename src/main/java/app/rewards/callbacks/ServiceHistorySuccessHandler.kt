/*
 * When a subscription starts, sends true to the service view model's onResult; that view model's
 * doOnComplete later sends false.
 */
package app.rewards.callbacks

import io.reactivex.disposables.Disposable

class ServiceHistorySuccessHandler(
    private val viewModel: ServiceViewModel
) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        // Notify that loading started
        viewModel.onResult?.invoke(true)
    }
}

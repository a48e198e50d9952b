package app.rewards.callbacks

import io.reactivex.disposables.Disposable

/**
 * Signals loading started for the booking service when the subscription begins.
 */
class StartHandler(private val viewModel: ServiceBookingViewModel) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) = viewModel.onLoadingChanged?.invoke(true).let { Unit }
}

package app.rewards.callbacks

import io.reactivex.disposables.Disposable

/**
 * Non-Disposable responses throw on the cast; success signals loading true.
 */
class BookingSuccessHandler2(private val viewModel: DashboardViewModel) : (Any?) -> Unit {
    override fun invoke(responseObject: Any?) {
        (responseObject as Disposable).let { viewModel.onLoadingChanged?.invoke(true) }
}
}

package app.rewards.callbacks

import io.reactivex.disposables.Disposable

/**
 * Reports `true` to the dashboard's loading callback once the request is subscribed.
 */
class BooleanSuccessNotifier(
    private val owner: DashboardViewModel,
) : (Disposable) -> Unit {
    /**
     * The disposable is ignored; only the subscribe moment matters, and nothing happens if no
     * callback is set.
     */
    override fun invoke(disposable: Disposable) {
        owner.onLoadingChanged?.invoke(true)
    }
}

package app.rewards.callbacks

import io.reactivex.disposables.Disposable

/** On subscribe: tells the dashboard view model's loading callback that loading has started. */
class OwnerFlagNotifierG(private val owner: DashboardViewModel) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Throws ClassCastException on any other type, so the callback is skipped.
        p1 as Disposable

        owner.onLoadingChanged?.invoke(true)
    }
}

package app.rewards.callbacks

import io.reactivex.disposables.Disposable

/** On subscribe: tells the owner's loading callback that loading has started. */
class OwnerFlagNotifier(private val owner: VehicleInfoViewModel) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // A failed cast throws ClassCastException before the loading callback runs.
        p1 as Disposable

        owner.onLoadingChanged?.invoke(true)
    }
}

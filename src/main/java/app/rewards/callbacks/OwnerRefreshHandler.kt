package app.rewards.callbacks

import io.reactivex.disposables.Disposable

class OwnerRefreshHandler(private val owner: KoinViewModel) : (Any?) -> Unit {

    /**
     * Throws ClassCastException when given anything but Disposable; the owner is not used.
     */
    override fun invoke(p1: Any?) {
        // Nothing to do on subscribe apart from the type check.
        p1 as Disposable
    }
}

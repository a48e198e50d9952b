package app.rewards.callbacks

import io.reactivex.disposables.Disposable

/**
 * When the call starts (on a Disposable), sets the loading flag to true.
 */
class SuccessCallback2(private val owner: RoadSupportViewModel) : (Disposable) -> Unit {
    override fun invoke(t: Disposable) {
        owner.loadingCallback?.invoke(true)
    }
}

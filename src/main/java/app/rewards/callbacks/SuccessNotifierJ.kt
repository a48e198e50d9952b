package app.rewards.callbacks

import io.reactivex.disposables.Disposable

/**
 * Reports `true` to the profile screen's loading callback once the request is subscribed.
 */
class SuccessNotifierJ(
    private val owner: DealerLocatorViewModel,
) : (Disposable) -> Unit {
    /**
     * Subscribing only signals loading, with no check of the disposable.
     */
    override fun invoke(disposable: Disposable) {
        owner.loadingCallback?.invoke(true)
    }
}

package app.rewards.callbacks

import io.reactivex.disposables.Disposable

/**
 * Reports `true` to the enroll screen's loading callback once the request is subscribed.
 */
class SuccessFlagNotifier2(
    private val owner: LoyaltyViewModel,
) : (Disposable) -> Unit {
    /**
     * Fires on subscribe; the disposable itself is not used.
     */
    override fun invoke(disposable: Disposable) {
        owner.onLoadingChanged?.invoke(true)
    }
}

package app.rewards.callbacks

import io.reactivex.disposables.Disposable

/**
 * Reports `true` to the service screen's result callback once the request is subscribed.
 */
class CompletionFlagNotifier(
    private val owner: ServiceViewModel,
) : (Disposable) -> Unit {
    /**
     * The result callback receives true on subscribe, before any response.
     */
    override fun invoke(disposable: Disposable) {
        owner.onResult?.invoke(true)
    }
}

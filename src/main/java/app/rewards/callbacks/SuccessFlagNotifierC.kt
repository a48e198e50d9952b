/*
 * Subscription consumer that sends true to the RoadSupportViewModel's loadingCallback; the
 * Disposable it receives is not kept.
 */
package app.rewards.callbacks

import io.reactivex.disposables.Disposable

internal class SuccessFlagNotifierC(
    private val owner: RoadSupportViewModel
) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        owner.loadingCallback?.invoke(true)
    }
}

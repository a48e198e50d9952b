/*
 * Calls the road support view model's optional loadingCallback with true. The Disposable argument
 * is ignored.
 */
package app.rewards.callbacks

import io.reactivex.disposables.Disposable

class SuccessCallbackHandler(private val owner: RoadSupportViewModel) : (Disposable) -> Unit {
    override fun invoke(complete: Disposable) {
        owner.loadingCallback?.invoke(true)
    }
}

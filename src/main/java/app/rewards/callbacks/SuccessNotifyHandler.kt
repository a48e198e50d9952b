/*
 * Passes true to the road support view model's loadingCallback, if set, for each Disposable
 * received.
 */
package app.rewards.callbacks

import io.reactivex.disposables.Disposable

internal class SuccessNotifyHandler(
    private val owner: RoadSupportViewModel
) : (Disposable) -> Unit{
    override fun invoke(p1: Disposable) {
        owner.loadingCallback?.let { notify -> notify(true) }
    }
}

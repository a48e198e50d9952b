/*
 * On subscription, reports true to the service view model's result listener, if one is set.
 */
package app.rewards.callbacks

import io.reactivex.disposables.Disposable

class EnableCallback(
    private val owner: ServiceViewModel
) : Function1<Disposable, Unit> {
    override fun invoke(p1: Disposable) {
        owner.onResult?.invoke(true)
    }
}

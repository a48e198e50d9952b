/*
 * Given the subscription's Disposable, passes true to the service view model's result listener, if
 * set.
 */
package app.rewards.callbacks

import io.reactivex.disposables.Disposable

class LoadingStartHandler2(val host: ServiceViewModel) : (Disposable) -> Unit {
    override fun invoke(value: Disposable) {
        host.onResult?.invoke(true)
    }
}

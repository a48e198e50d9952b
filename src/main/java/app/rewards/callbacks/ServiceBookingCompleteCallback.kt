/*
 * Receives the subscription's Disposable, which it ignores, and passes true to the parent's
 * loadingCallback if one is set.
 */
package app.rewards.callbacks

import io.reactivex.disposables.Disposable

class ServiceBookingCompleteCallback(
    private val parent: DealerLocatorViewModel
) : (Disposable) -> Unit {
    override fun invoke(ignored: Disposable) {
        val cb = parent.loadingCallback ?: return
        cb.invoke(true)
    }
}

/*
 * Receives the subscription's Disposable, which it ignores, and passes true to the parent's
 * statusListener if one is set.
 */
package app.rewards.callbacks

import io.reactivex.disposables.Disposable

class ServiceBookingSuccessCallback(
    private val parent: DocumentViewModel
) : (Disposable) -> Unit {
    override fun invoke(ignored: Disposable) {
        val cb = parent.statusListener ?: return
        cb.invoke(true)
    }
}

/*
 * Ignores the Disposable it receives and only switches the owner's loading indicator on.
 */
package app.rewards.callbacks

import io.reactivex.disposables.Disposable

class LoadingStartHandler4(
    private val owner: ServiceBookingViewModel
) : (Disposable) -> Unit {
    override fun invoke(d: Disposable) {
        owner.onLoadingChanged?.invoke(true)
    }
}

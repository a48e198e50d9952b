/*
 * Once a subscription starts, tells the owner's onLoadingChanged that loading began.
 */
package app.rewards.callbacks

import io.reactivex.disposables.Disposable

internal class SuccessCallback (private val showLoading: ScanQrViewModel) : Function1<Disposable, Unit> {
    override fun invoke(it: Disposable) {
        showLoading.onLoadingChanged?.invoke(true)
    }
}

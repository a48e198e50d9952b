/*
 * Passes true to the dealer parking view model's optional loadingCallback. The Disposable argument
 * is not read.
 */
package app.rewards.callbacks

import io.reactivex.disposables.Disposable

class TrueCallbackHandler(private val owner: DealerParkingViewModel) : (Disposable) -> Unit {
    override fun invoke(complete: Disposable) {
        owner.loadingCallback?.invoke(true)
    }
}

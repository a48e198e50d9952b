/*
 * Given the subscription's Disposable, passes true to the dealer parking view model's loading
 * callback, if set.
 */
package app.rewards.callbacks

import io.reactivex.disposables.Disposable

class ProgressStartHandler(val host: DealerParkingViewModel) : (Disposable) -> Unit {
  override fun invoke(value: Disposable) {
    host.loadingCallback?.invoke(true)
  }
}

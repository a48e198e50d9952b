/*
 * Given the subscription's Disposable, passes true to the loyalty view model's loading listener,
 * if set.
 */
package app.rewards.callbacks

import io.reactivex.disposables.Disposable

class BookingStartHandler(val host: LoyaltyViewModel) : (Disposable) -> Unit {
  override fun invoke(value: Disposable) {
    host.onLoadingChanged?.invoke(true)
  }
}

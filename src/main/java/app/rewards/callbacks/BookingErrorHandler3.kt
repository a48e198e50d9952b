/*
 * On any error, passes false to the loyalty view model's loading listener, if one is set.
 */
package app.rewards.callbacks

class BookingErrorHandler3(val host: LoyaltyViewModel) : (Throwable) -> Unit {
  override fun invoke(value: Throwable) {
    host.onLoadingChanged?.invoke(false)
  }
}

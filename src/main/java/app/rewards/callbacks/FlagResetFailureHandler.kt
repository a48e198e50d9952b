package app.rewards.callbacks

/** Hides the loading indicator when a request fails. */
class FlagResetFailureHandler(
  private val flagHolder: ServiceBookingViewModel,
) : (Throwable) -> Unit {
  override fun invoke(throwable: Throwable) {
    // Only hides loading; the failure itself is not reported anywhere.
    this.flagHolder.onLoadingChanged?.invoke(false)
  }
}

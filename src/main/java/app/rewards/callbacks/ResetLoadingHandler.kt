package app.rewards.callbacks

/** Hides the loading indicator when a request fails. */
class ResetLoadingHandler(
  private val holder: LoyaltyViewModel,
) : (Throwable) -> Unit {
  override fun invoke(throwable: Throwable) {
    // Only hides loading; the failure is not reported to the user.
    this.holder.onLoadingChanged?.invoke(false)
  }
}

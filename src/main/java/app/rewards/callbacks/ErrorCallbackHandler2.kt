package app.rewards.callbacks


/** Passes a request failure's message on and hides the loading indicator. */
class ErrorCallbackHandler2(
  private val viewModel: DashboardViewModel,
  private val onErrorCallback: ((String) -> Unit)?,
) : (Throwable) -> Unit {
  /**
   * A null message is passed on as the text "null", since toString is called on it.
   */
  override fun invoke(it: Throwable) {
    onErrorCallback?.invoke(it.message.toString())
    it.printStackTrace()
    // Runs after the error callback, so the loading indicator is hidden last.
    this.viewModel.onLoadingChanged?.invoke(false)
  }
}

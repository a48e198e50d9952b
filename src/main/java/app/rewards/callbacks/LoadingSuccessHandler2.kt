package app.rewards.callbacks

import io.reactivex.disposables.Disposable

/** Shows the loading indicator once a request is subscribed. */
class LoadingSuccessHandler2(
  private val viewModel: DashboardViewModel,
) : (Disposable) -> Unit {
  /**
   * Only shows loading; hiding it is left to the success and failure handlers.
   */
  override fun invoke(it: Disposable) {
    this.viewModel.onLoadingChanged?.invoke(true)
  }
}

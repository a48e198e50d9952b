/*
 * On any error, passes false to the dashboard view model's loading listener, if set.
 */
package app.rewards.callbacks

internal class DashboardErrorHandler2(val viewModel: DashboardViewModel) : (Throwable) -> Unit {
  override fun invoke(value: Throwable) {
    viewModel.onLoadingChanged?.invoke(false)
  }
}

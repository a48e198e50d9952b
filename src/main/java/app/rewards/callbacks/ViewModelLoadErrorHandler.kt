/*
 * Ignores the throwable and passes false to the booking view model's loading listener when one
 * exists.
 */
package app.rewards.callbacks

import com.ixsator.rewards.view_model.BookingViewModel

class ViewModelLoadErrorHandler(
  val viewModel: BookingViewModel
) : (Throwable) -> Unit {
  override fun invoke(value: Throwable) {
    viewModel.onLoadingChanged?.invoke(false)
  }
}

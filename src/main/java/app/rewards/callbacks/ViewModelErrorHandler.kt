/*
 * On any error, passes false to the booking view model's loading listener, if set; the throwable
 * is ignored.
 */
package app.rewards.callbacks

import com.ixsator.rewards.view_model.BookingViewModel

class ViewModelErrorHandler(val viewModel: BookingViewModel) : (Throwable) -> Unit {
  override fun invoke(value: Throwable) {
    viewModel.onLoadingChanged?.invoke(false)
  }
}

/*
 * Handles a failed loyalty request: it prints the stack trace and shows the generic error string
 * as a toast. Only when a callback was supplied does it also deliver that same error text to the
 * callback.
 */
package app.rewards.callbacks

import app.listeners2.NoOpStringCallback
import com.ixsator.rewards.R

class BookingErrorToastHandler(
  val host: LoyaltyViewModel,
  callback: ((String) -> Unit)?
) : (Throwable) -> Unit {
  val callback: ((String) -> Unit)? = callback

  override fun invoke(value: Throwable) {
    value.printStackTrace()
    var context = host.application
    ImageCaptureHelper.showStringResourceToast(context, R.string.error, context)
    if (callback != null) {
      AdobeMobileInitializer.deliverStringResource(host.application, R.string.error, "context.getString(R.string.error)", callback)
    }
  }
}

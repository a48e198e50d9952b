/*
 * Handles an emergency contacts error: it prints the stack trace and toasts the generic error
 * string using the view model's context. Only when a callback was given does it also deliver that
 * error text to the callback.
 */
package app.rewards.callbacks

import com.ixsator.rewards.R

internal class ErrorToastHandler9(
  val host: EmergencyContactsViewModel,
  val callback: ((String) -> Unit)?) : (Throwable) -> Unit {
  override fun invoke(value: Throwable) {
    value.printStackTrace()
    var context = host.context
    ImageCaptureHelper.showStringResourceToast(context, R.string.error, context)
    if (callback != null) {
      AdobeMobileInitializer.deliverStringResource(host.context, R.string.error, "context.getString(R.string.error)", callback)
    }
  }
}

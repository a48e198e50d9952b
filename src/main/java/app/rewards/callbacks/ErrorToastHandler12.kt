/*
 * A failure handler for LoyaltyViewModel requests: it prints the throwable, shows R.string.error
 * through ImageCaptureHelper.showStringResourceToast, then passes that resource and the callback
 * to AdobeMobileInitializer.deliverStringResource.
 */
package app.rewards.callbacks

import android.app.Application
import com.ixsator.rewards.R

/** Shows the generic error text and reports it to the error callback. */
class ErrorToastHandler12(
  private val appHolder: LoyaltyViewModel,
  private val errorCallback: ((String) -> Unit)?,
) : (Throwable) -> Unit {
  override fun invoke(it: Throwable) {
    it.printStackTrace()
    val context: Application = this.appHolder.application
    ImageCaptureHelper.showStringResourceToast(context, R.string.error, context)
    // The toast is shown even without a callback; only the delivery is skipped.
    errorCallback?.let {
          AdobeMobileInitializer.deliverStringResource(this.appHolder.application, R.string.error, "context.getString(R.string.error)", it)
    }
  }
}

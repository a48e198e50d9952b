/*
 * A failure handler for InsuranceViewModel requests: it prints the throwable, then passes the view
 * model's application, R.string.error and the callback to
 * AdobeMobileInitializer.deliverStringResource.
 */
package app.rewards.callbacks

import android.app.Application

import com.ixsator.rewards.R

/** Reports the generic error text to the error callback. */
class ErrorStringHandler(
  private val resourceHolder: InsuranceViewModel,
  private val errorCallback: ((String) -> Unit)?,
) : (Throwable) -> Unit {
  override fun invoke(p1: Throwable) {
    p1.printStackTrace()
    // With no callback set, only the stack trace is printed.
    errorCallback?.let {
          AdobeMobileInitializer.deliverStringResource(resourceHolder.getApplication<Application>(), R.string.error, "context.getString(R.string.error)", it)
    }
  }
}

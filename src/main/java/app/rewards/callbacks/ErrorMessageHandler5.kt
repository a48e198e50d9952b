/*
 * Handles a login error by printing the throwable's stack trace and toasting the generic error
 * string through the application context.
 */
package app.rewards.callbacks

import android.app.Application

import com.ixsator.rewards.R

internal class ErrorMessageHandler5(val host: LoginViewModel) : (Throwable) -> Unit {
  override fun invoke(value: Throwable) {
    value.printStackTrace()
    var context = host.getApplication<Application>()
    ImageCaptureHelper.showStringResourceToast(context, R.string.error, context)
  }
}

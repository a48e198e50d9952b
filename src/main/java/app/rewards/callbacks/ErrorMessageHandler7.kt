/*
 * On error, prints the stack trace and shows the generic error string as a toast through
 * ImageCaptureHelper, using the dashboard's application as context.
 */
package app.rewards.callbacks

import com.ixsator.rewards.R

class ErrorMessageHandler7(val owner: DashboardViewModel) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        t.printStackTrace()
        val context = owner.application
        ImageCaptureHelper.showStringResourceToast(
            context,
            R.string.error,
            context
        )
    }
}

/*
 * Prints the throwable's stack trace, then shows the generic error string resource as a toast
 * through ImageCaptureHelper. The road support view model's application is passed as both context
 * arguments.
 */
package app.rewards.callbacks

import android.app.Application

import com.ixsator.rewards.R

class ErrorToastHandler11(val owner: RoadSupportViewModel) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        t.printStackTrace()
        val context = owner.getApplication<Application>()
        ImageCaptureHelper.showStringResourceToast(
            context,
            R.string.error,
            context
        )
    }
}

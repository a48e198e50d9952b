/*
 * Prints the stack trace and toasts the generic error string, using the view model's Application
 * both as context and as the last argument. It takes no callback, so the only signals are the log
 * and the toast.
 */
package app.rewards.callbacks

import android.app.Application

import com.ixsator.rewards.R

class ErrorToastHandler3(private val owner: VehicleInfoViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        error.printStackTrace()
        ImageCaptureHelper.showStringResourceToast(owner.getApplication<Application>(), R.string.error, owner.getApplication<Application>())
    }
}

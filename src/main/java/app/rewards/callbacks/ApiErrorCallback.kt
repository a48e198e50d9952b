/*
 * Handles a failed upload call. It shows the request view model's upload-failed message as a
 * toast, forwards any error message, then turns the owner's loading state off.
 */
package app.rewards.callbacks

import android.app.Application

import app.listeners.AppUtils
import com.ixsator.rewards.view_model.DocumentUploadViewModel

class ApiErrorCallback(private val request: DocumentUploadViewModel, private val owner: DashboardViewModel, private val callback: ((String) -> Unit)?) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        t.message
        AppUtils.showToast(request.getApplication<Application>(), request.uploadFailedMessage)
        // Nothing is forwarded when the message is null or no callback was given.
        t.message?.let { callback?.invoke(it) }
        owner.onLoadingChanged?.invoke(false)
    }
}

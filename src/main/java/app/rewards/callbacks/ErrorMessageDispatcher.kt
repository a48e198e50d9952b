/*
 * Error handler for uploads that shows the upload-failed toast, hands the throwable's message to
 * onError, and then tells the DashboardViewModel that loading has stopped.
 */
package app.rewards.callbacks

import android.app.Application

import app.listeners.AppUtils
import com.ixsator.rewards.view_model.DocumentUploadViewModel

internal class ErrorMessageDispatcher(
    private val viewModel: DocumentUploadViewModel,
    private val owner: DashboardViewModel,
    private val onError: ((String) -> Unit)?
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        e.message
        AppUtils.showToast(viewModel.getApplication<Application>(), viewModel.uploadFailedMessage)
        // A throwable without a message skips onError, but the toast and the loading reset still
        // happen.
        e.message?.let { onError?.invoke(it) }
        owner.onLoadingChanged?.invoke(false)
    }
}

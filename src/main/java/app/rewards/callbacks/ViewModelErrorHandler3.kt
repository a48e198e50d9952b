/*
 * Error handler for document uploads that prints the stack trace and shows the generic error
 * string as a toast from the application context. It takes no callback, so the caller receives no
 * message.
 */
package app.rewards.callbacks

import app.listeners.AppUtils
import com.ixsator.rewards.R
import com.ixsator.rewards.view_model.DocumentUploadViewModel

class ViewModelErrorHandler3(
    private val viewModel: DocumentUploadViewModel
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // Print stack trace
        throwable.printStackTrace()

        // Show the error toast
        AppUtils.showToast(context = viewModel.getApplication<android.app.Application>(), msg = viewModel.getApplication<android.app.Application>().getString(R.string.error))
    }
}

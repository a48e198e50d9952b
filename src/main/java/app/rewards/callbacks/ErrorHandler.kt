/*
 * On a Throwable, prints its stack trace and shows the generic error string resource as a toast
 * through the application. It then passes that same resolved string, not the exception's message,
 * to the optional error callback.
 */
package app.rewards.callbacks

import com.ixsator.rewards.R

class ErrorHandler(private val viewModel: DashboardViewModel, private val onError: ((String) -> Unit)?) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        error.printStackTrace()
        ImageCaptureHelper.showStringResourceToast(viewModel.application, R.string.error, viewModel.application)
        onError?.invoke(viewModel.application.getString(R.string.error))
    }
}

/*
 * Handles a scan request failure by printing the stack trace and passing the app's generic error
 * string to onError. It then calls showStringResourceToast with the same resource.
 */
package app.rewards.callbacks

import android.app.Application

import com.ixsator.rewards.R

class ScanErrorHandler(
    private val onError: (String) -> Unit,
    private val viewModel: ScanQrViewModel
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        error.printStackTrace()
        val context = viewModel.getApplication<Application>()
        val errorStr = context.getString(R.string.error)
        onError.invoke(errorStr)
        context.showStringResourceToast(R.string.error)
    }
}

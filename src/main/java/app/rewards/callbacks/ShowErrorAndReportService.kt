/*
 * Handles a service failure in three steps: print the stack trace, toast the generic error string,
 * then pass that string to the optional listener.
 */
package app.rewards.callbacks

import android.app.Application

import com.ixsator.rewards.R

class ShowErrorAndReportService(
    private val viewModel: ServiceViewModel,
    private val onError: ((String) -> Unit)?
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        error.printStackTrace()
        viewModel.getApplication<Application>().showStringResourceToast(R.string.error)
        onError?.invoke(viewModel.getApplication<Application>().getString(R.string.error))
    }
}

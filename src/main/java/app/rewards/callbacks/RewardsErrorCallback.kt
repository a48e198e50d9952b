/*
 * Error handler for ServiceViewModel requests: logs the throwable, toasts the generic error string
 * from the application, and passes the same text to the optional callback.
 */
package app.rewards.callbacks

import android.app.Application

import app.listeners.AppUtils
import com.ixsator.rewards.R

class RewardsErrorCallback(
    private val viewModel: ServiceViewModel,
    private val errorCallback: ((String) -> Unit)?,
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
        AppUtils.showToast(viewModel.getApplication<Application>(), viewModel.getApplication<Application>().getString(R.string.error))
        errorCallback?.invoke(viewModel.getApplication<Application>().getString(R.string.error))
    }
}

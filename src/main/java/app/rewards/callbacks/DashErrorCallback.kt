/*
 * Dashboard error handler: logs the throwable, toasts the generic error string from the
 * application and passes the same text to the optional callback.
 */
package app.rewards.callbacks

import app.listeners.AppUtils
import com.ixsator.rewards.R

class DashErrorCallback(
    private val dashViewModel: DashboardViewModel,
    private val errorCallback: ((String) -> Unit)?,
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
        AppUtils.showToast(dashViewModel.application, dashViewModel.application.getString(R.string.error))
        errorCallback?.invoke(dashViewModel.application.getString(R.string.error))
    }
}

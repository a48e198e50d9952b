/*
 * Error handler for the cost-part request: logs the throwable, toasts the generic error string and
 * reports the failure to the optional callback.
 */
package app.rewards.callbacks

import app.listeners.AppUtils
import com.ixsator.rewards.R

class CostPartErrorCallback(
    private val costPartViewModel: ServiceBookingViewModel,
    private val errorCallback: ((Boolean, String?) -> Unit)?,
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
        AppUtils.showToast(costPartViewModel.context, costPartViewModel.context.getString(R.string.error))
        // true is passed here, as it is on CostPartResponseCallback's failure branch.
        errorCallback?.invoke(true,costPartViewModel.context.getString(R.string.error))
    }
}

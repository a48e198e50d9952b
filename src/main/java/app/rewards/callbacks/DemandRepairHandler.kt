/*
 * Handles a demand-repair response. Unless its error code is 1, it publishes the demand list; on
 * code 1 it shows the error message as a toast and reports it to the optional callback.
 */
package app.rewards.callbacks

import app.listeners.AppUtils
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.DemandRepairResponseModel

class DemandRepairHandler(
    private val owner: ServiceBookingViewModel,
    private val onRepairResult: ((Boolean, String) -> Unit)?
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val model = p1 as DemandRepairResponseModel
        val errorCode = model.error_cd
        owner.run {
            // A null code is treated like success, as is any value other than 1, such as 0 or 2.
            if (errorCode == null || errorCode != 1) {
                demandRepairs.value = model.result.demandList
            } else {
                AppUtils.showToast(context, model.error_message ?: context.getString(R.string.error))
                onRepairResult?.invoke(true, model.error_message ?: context.getString(R.string.error))
            }
        }
    }
}

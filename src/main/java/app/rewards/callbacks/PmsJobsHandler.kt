/*
 * Handles the PMS jobs response. When error_cd equals false, PO_PMS_JOBS is stored in pmsJobs.
 * Otherwise a toast is shown and onResult gets true together with error_msg.
 */
package app.rewards.callbacks

import android.app.Application

import app.listeners.AppUtils
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.PMSJobsResponseModel

internal class PmsJobsHandler(
    private val owner: ServiceBookingViewModel,
    private val onResult: ((Boolean, String?) -> Unit)?
) : (PMSJobsResponseModel) -> Unit {

    override fun invoke(model: PMSJobsResponseModel) {
        if (model.error_cd == false){
            owner.pmsJobs.value = model.result.PO_PMS_JOBS
        }else{
            AppUtils.showToast(owner.getApplication<Application>(),(model.error_msg ?:owner.getApplication<Application>().getString(R.string.error)))
            // Unlike the toast, onResult gets error_msg without the fallback, so it may receive
            // null.
            onResult?.invoke(true,model.error_msg)
        }
    }
}

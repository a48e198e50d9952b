/*
 * Turns a service tracking response into a status for onResult. A null or nonzero code shows the
 * message as a toast and reports 91. Code 0 stores the service list, then reports 91 if the list
 * is null or empty and 90 otherwise.
 */
package app.rewards.callbacks

import android.app.Application

import app.listeners.AppUtils
import status.ErrorStatus
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.ServiceTrackingResponseModel

class ServiceTrackingHandler(
    val owner: ServiceViewModel,
    val onResult: ((ErrorStatus) -> Unit)?
) : (ServiceTrackingResponseModel) -> Unit {
    override fun invoke(model: ServiceTrackingResponseModel) {
        if (model.error_cd == null || model.error_cd != 0) {
            AppUtils.showToast(owner.getApplication<Application>(), model.error_msg ?: owner.getApplication<Application>().getString(R.string.error))
            onResult?.invoke(ErrorStatus(91))
        } else {
            // This is stored even when the list is null or empty, so observers see it change
            // before onResult reports 91.
            owner.serviceTrackingLiveData.value = model.result.serviceList
            if (model.result.serviceList.isNullOrEmpty()) {
                onResult?.invoke(ErrorStatus(91))
            } else {
                onResult?.invoke(ErrorStatus(90))
            }
        }
    }
}

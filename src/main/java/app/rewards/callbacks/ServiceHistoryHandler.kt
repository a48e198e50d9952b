/*
 * Handles a service-history response. Error code 0 appends the service list to the owner's items
 * and republishes them; a null or any other code shows the error message as a toast and reports it
 * to the optional callback.
 */
package app.rewards.callbacks

import android.app.Application

import app.listeners.AppUtils
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.ServiceHistoryResponseModel

class ServiceHistoryHandler(
    private val owner: ServiceViewModel,
    private val onError: ((String) -> Unit)?
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val model = p1 as ServiceHistoryResponseModel
        val error_cd = model.error_cd
        owner.run {
            if (error_cd == null || error_cd != 0) {
                AppUtils.showToast(getApplication<Application>(), model.error_message ?: getApplication<Application>().getString(R.string.error))
                onError?.invoke(model.error_message ?: getApplication<Application>().getString(R.string.error))
            } else {
                // addAll appends, so each successful response adds to whatever items already holds
                // rather than replacing it.
                items.addAll(model.result.serviceList)
                additionalDataLiveData.value = items
            }
        }
    }
}

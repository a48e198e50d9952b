/*
 * Applies a service-advisor response to the booking view model. When error is true, it shows the
 * server's errors text as a toast, or the generic R.string.error text if errors is null, and
 * passes the same text to callback. Otherwise a non-empty data list replaces
 * serviceAdvisors.value.
 */
package app.rewards.callbacks

import android.app.Application

import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.ServiceAdvisorModel
import com.ixsator.rewards.data_model.ServiceAdvisorResponseModel
import com.ixsator.rewards.view_model.BookingViewModel
import app.listeners.AppUtils

class ServiceAdvisorResponseHandler(private val viewModel: BookingViewModel, private val callback: ((String) -> Unit)?) : (ServiceAdvisorResponseModel) -> Unit {
    override fun invoke(response: ServiceAdvisorResponseModel) {
        with(viewModel) {
            // A null error flag counts as success, because only an explicit true takes the error
            // branch.
            if (response.error == true) {
                getApplication<Application>().let {
                    AppUtils.showToast(it, response.errors ?: it.getString(R.string.error))

                    callback?.invoke(response.errors ?: it.getString(R.string.error))
                }
            } else {
                response.data?.let {
                    // An empty or null list leaves the previous advisors unchanged.
                    if (it.isNotEmpty()) {
                        serviceAdvisors.value = it as MutableList<ServiceAdvisorModel>
                    }
                }
            }
        }
    }
}

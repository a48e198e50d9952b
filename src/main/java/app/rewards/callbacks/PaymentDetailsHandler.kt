/*
 * Handles the payment-details response. When result is present, it publishes the list to the
 * owner's LiveData and reports status 90 for a non-empty list or 91 for an empty one. When result
 * is null, it shows the server's error message, or the generic error text if there is none, and
 * reports status 92.
 */
package app.rewards.callbacks

import android.app.Application

import app.listeners.AppUtils
import status.ErrorStatus
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.PaymentDetailsResponseModel

class PaymentDetailsHandler(
    private val owner: ServiceViewModel,
    private val callback: ((ErrorStatus) -> Unit)?
) : Function1<PaymentDetailsResponseModel, Unit> {
    override fun invoke(p1: PaymentDetailsResponseModel) {
        if (p1.result != null) {
            // The list is published even when it is empty, so observers always receive the latest
            // result.
            owner.paymentDetailsLiveData.value = p1.result
            if(p1.result.size > 0)
                callback?.invoke(ErrorStatus(90))
            else callback?.invoke(ErrorStatus(91))
        } else {
            // If error_message is null, the app's generic error string is used as the toast text.
            AppUtils.showToast(owner.getApplication<Application>(), p1.error_message ?: owner.getApplication<Application>().getString(R.string.error))
            callback?.invoke(ErrorStatus(92))
        }
    }
}

/*
 * Stores an insurance list response in the view model's live value and calls the success callback,
 * or passes an error message to the error callback.
 */
package app.rewards.callbacks

import android.app.Application

import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.InsuranceListResponse

class InsuranceResponseHandler(
    private val owner: InsuranceViewModel,
    private val onSuccess: () -> Unit,
    private val onError: (String) -> Unit
) : (InsuranceListResponse?) -> Unit {

    override fun invoke(insuranceListResponse: InsuranceListResponse?) {
        // A missing error code counts as success, like error code 0
        if (insuranceListResponse?.error_cd == null || insuranceListResponse.error_cd == 0) {
            // A null response also lands here and is stored as null.
            owner.insuranceList.value = insuranceListResponse
            onSuccess.invoke()
            return
        }
        // A non-zero code with a null error_msg falls back to the no-data string; for example,
        // code 5 without a message gives that string.
        val str = (insuranceListResponse?.error_msg
            ?: owner.getApplication<Application>().getString(R.string.no_data_found))
        onError.invoke(str)
    }
}

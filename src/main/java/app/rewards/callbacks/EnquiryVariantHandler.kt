/*
 * Handles the enquiry variant list. A code other than "0" sends the server message, or the generic
 * error string if there is none, to onError and a toast. Code "0" stores the list in LiveData and
 * passes it to onSuccess.
 */
package app.rewards.callbacks

import app.listeners.AppUtils
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.EnquiryVariantListModelData
import com.ixsator.rewards.data_model.EnquiryVariantListModelResponse

class EnquiryVariantHandler(
    val owner: LoyaltyViewModel,
    val onError: ((String) -> Unit)?,
    val onSuccess: ((List<EnquiryVariantListModelData>) -> Unit)?
) : (EnquiryVariantListModelResponse) -> Unit {
    override fun invoke(response: EnquiryVariantListModelResponse) {
        if (response.error_cd != "0") {
            onError?.invoke(response.error_msg ?: owner.application.getString(R.string.error))
            AppUtils.showToast(owner.application, response.error_msg ?: owner.application.getString(R.string.error))
        } else {
            // This is set before the callback, so code in onSuccess that reads enquiryVariants
            // already finds the new list.
            owner.enquiryVariants.value = response.result
            onSuccess?.invoke(response.result)
        }
    }
}

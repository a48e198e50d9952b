/*
 * Handles the loyalty dashboard response. An error_code of "0" publishes the result to
 * loyaltyResult and saves it through the store's CRM preferences. Any other code shows a toast and
 * informs onError.
 */
package app.rewards.callbacks

import app.listeners.AppUtils
import app.listeners.LoyaltyResultSaver
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.LoyaltyDashResponse

internal class LoyaltyDashHandler(
    private val owner: LoyaltyViewModel,
    private val onError: ((String) -> Unit)?
) : (LoyaltyDashResponse) -> Unit {

    override fun invoke(model: LoyaltyDashResponse) {
        // error_code is compared as a string, so only the exact text "0" counts as success.
        if (model.error_code=="0") {
            owner.loyaltyResult.value = model.result
            val store = owner.store
            AppUtils.editPreferences(store.crmPreferences, LoyaltyResultSaver(store, model.result!!))
        } else {
            AppUtils.showToast(owner.application,(model.error_message ?:owner.application.getString(R.string.error)))
            onError?.invoke(model.error_message ?:owner.application.getString(R.string.error))
        }
    }
}

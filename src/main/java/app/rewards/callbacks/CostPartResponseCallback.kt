/*
 * Handles a cost-part response: on success, it stores the result in the view model's costParts;
 * otherwise, it toasts the server message and reports the failure.
 */
package app.rewards.callbacks

import app.listeners.AppUtils
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.CostPartResponseModel

class CostPartResponseCallback(
    private val costPartViewModel: ServiceBookingViewModel,
    private val resultCallback: ((Boolean, String?) -> Unit)?,
) : (CostPartResponseModel) -> Unit {
    override fun invoke(response: CostPartResponseModel) {
        // A null error_cd makes the safe call yield null, so it takes the else branch.
        if (response.error_cd?.equals(0) == true) {
            costPartViewModel.costParts.value = response.result
        } else {
            // The toast falls back to the generic error string when error_msg is null, but the
            // callback receives the raw message, which may be null.
            AppUtils.showToast(costPartViewModel.context, response.error_msg?:costPartViewModel.context.getString(R.string.error))
            resultCallback?.invoke(true, response.error_msg)
        }
    }
}

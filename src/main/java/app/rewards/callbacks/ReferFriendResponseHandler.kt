/*
 * Handles the refer-a-friend response. An error_cd of 1 reports error_msg, or the generic string,
 * to onError and as a toast. Any other code passes result, possibly null, to onSuccess.
 */
package app.rewards.callbacks

import app.listeners.AppUtils
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.ReferFriendDetails
import com.ixsator.rewards.data_model.ReferFriendResponse

internal class ReferFriendResponseHandler(
    private val viewModel: LoyaltyViewModel,
    private val onError: ((String) -> Unit)?,
    private val onSuccess: ((ReferFriendDetails?) -> Unit)?
) : (ReferFriendResponse) -> Unit {

    override fun invoke(model: ReferFriendResponse) {
        // Only exactly 1 counts as failure; 0, 2 or any other value goes to onSuccess.
        val error = model.error_cd == 1
        if (error){
            onError?.invoke(model.error_msg ?: viewModel.application.getString(R.string.error))
            AppUtils.showToast(viewModel.application,(model.error_msg ?:viewModel.application.getString(R.string.error)))
        }else{
            onSuccess?.invoke(model.result)
        }
    }
}

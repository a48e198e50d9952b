/*
 * Handles a refer-a-friend reply. When error_cd is "0", it stores the list in the ViewModel and
 * calls onSuccess. Otherwise, it reports the server message, or a generic error, to onError and
 * also shows that message as a toast.
 */
package app.rewards.callbacks

import android.app.Application

import app.listeners.AppUtils
import com.ixsator.rewards.data_model.ReferFriendModelData
import com.ixsator.rewards.data_model.ReferFriendModelResponse

internal class ReferFriendResponseHandler2(
    private val owner: LoyaltyViewModel,
    private val onError: ((String) -> Unit)?,
    private val onSuccess: ((List<ReferFriendModelData>) -> Unit)?
) : (ReferFriendModelResponse) -> Unit {
    override fun invoke(response: ReferFriendModelResponse) {
        if (response.error_cd == "0") {
            // The result is stored before onSuccess runs, so LiveData observers and the callback
            // see the same list. Setting value requires the main thread.
            owner.referFriends.value = response.result
            onSuccess?.invoke(response.result)
        } else {
            // The same fallback text is built again for the toast below, so both channels show the
            // same message.
            onError?.invoke(response.error_msg ?: owner.getApplication<Application>().getString(com.ixsator.rewards.R.string.error))
            AppUtils.showToast(owner.getApplication<Application>(), response.error_msg ?: owner.getApplication<Application>().getString(com.ixsator.rewards.R.string.error))
        }
    }
}

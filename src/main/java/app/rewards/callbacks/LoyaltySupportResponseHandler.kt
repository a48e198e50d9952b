/*
 * Sorts a loyalty support reply by its string error_code: "0" goes to onSuccess, and any other
 * value, including null, goes to onError.
 */
package app.rewards.callbacks

import android.app.Application

import com.ixsator.rewards.data_model.LoyaltySupportResponse

internal class LoyaltySupportResponseHandler(
    private val owner: LoyaltyViewModel,
    private val onError: ((String) -> Unit)?,
    private val onSuccess: ((LoyaltySupportResponse) -> Unit)?
) : (LoyaltySupportResponse) -> Unit {
    override fun invoke(response: LoyaltySupportResponse) {
        if (response.error_code == "0") {
            onSuccess?.invoke(response)
        } else {
            // Without a server message, the app's generic error string is used, so onError always
            // gets text.
            onError?.invoke(response.error_message ?: owner.getApplication<Application>().getString(com.ixsator.rewards.R.string.error))
        }
    }
}

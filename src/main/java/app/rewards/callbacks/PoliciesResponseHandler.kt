package app.rewards.callbacks

import com.ixsator.rewards.data_model.MyPoliciesResponse
import com.ixsator.rewards.data_model.MyPolicyModel
import com.ixsator.rewards.R

/**
 * Handles the policies response: a non-empty `mycursor` is stored and passed to
 * [onSuccess]; otherwise [onError] gets the server's message or a "no data" text.
 */
class PoliciesResponseHandler(
    private val owner: InsuranceViewModel,
    private val onSuccess: (List<MyPolicyModel>) -> Unit,
    private val onError: (String) -> Unit,
) : (MyPoliciesResponse) -> Unit {
    override fun invoke(result: MyPoliciesResponse) {
        // An empty cursor counts as failure even when the server reports no error.
        if (result.result.mycursor.size > 0) {
            // policyList is only written on a non-empty result, so an empty one keeps the previous
            // list.
            owner.policyList.value = result.result.mycursor
            onSuccess(result.result.mycursor)
        } else {
            // The server message wins; the local text is used only when it is null.
            val message = result.error_msg
                ?: owner.getApplication<android.app.Application>().getString(R.string.no_data_found)
            onError(
                message
            )
        }
    }
}

/*
 * Handles loyalty transaction responses. When P_error_cd is 0, the result is stored in
 * transactionResult and passed to onSuccess; any other code sends an error message to onError.
 */
package app.rewards.callbacks

import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.LoyaltyTransactionResponse
import com.ixsator.rewards.data_model.TransactionResult

class TransactionResponseHandler(
    private val viewModel: LoyaltyViewModel,
    private val onError: ((String) -> Unit)?,
    private val onSuccess: ((TransactionResult) -> Unit)?
) : (LoyaltyTransactionResponse) -> Unit {

    override fun invoke(response: LoyaltyTransactionResponse) {
        if (response.P_error_cd == 0) {
            viewModel.transactionResult.value = response.result
            onSuccess?.invoke(response.result)
        } else {
            // This uses the server's p_error_msg and falls back to R.string.error when that is
            // null.
            onError?.invoke(response.p_error_msg ?: (viewModel.application.getString(R.string.error)))
        }
    }

}

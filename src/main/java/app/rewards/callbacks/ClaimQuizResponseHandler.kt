package app.rewards.callbacks

import com.ixsator.rewards.data_model.SubmitAndClaimJimnyQuizResponse
import com.ixsator.rewards.R

/**
 * Handles the quiz claim response: a non-zero `error_cd` passes the claim error text
 * to [onError], otherwise the response goes to [onSuccess].
 */
class ClaimQuizResponseHandler(
    private val owner: LoyaltyViewModel,
    private val onError: ((String) -> Unit)?,
    private val onSuccess: ((SubmitAndClaimJimnyQuizResponse) -> Unit)?,
) : (SubmitAndClaimJimnyQuizResponse) -> Unit {
    override fun invoke(response: SubmitAndClaimJimnyQuizResponse) {
        // A null error_cd also counts as failure, and the server's own message is not shown.
        if (response.error_cd != 0) {
            // With no onError set, a failure produces no feedback at all.
            onError?.let {
                AdobeMobileInitializer.deliverStringResource(
                    owner.application,
                    R.string.error_claim,
                    "context.getString(R.string.error_claim)",
                    it
                )
            }
        } else {
            onSuccess?.invoke(response)
        }
    }
}

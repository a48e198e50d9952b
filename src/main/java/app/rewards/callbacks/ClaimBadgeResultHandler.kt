/*
 * Serves as the success callback of a claim-badge request. An error_cd of 0 runs onSuccess. Any
 * other code hands R.string.error_claim and onError to
 * AdobeMobileInitializer.deliverStringResource.
 */
package app.rewards.callbacks

import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.ClaimBadgeResponse

class ClaimBadgeResultHandler(
    private val onError: ((String) -> Unit)? = null,
    private val viewModel: LoyaltyViewModel,
    private val onSuccess: (() -> Unit)?
) : Function1<ClaimBadgeResponse, Unit> {
    override fun invoke(it: ClaimBadgeResponse) {
        val viewModel: LoyaltyViewModel = viewModel;
        val onSuccess: (() -> Unit)? = onSuccess;
        // A null onError or onSuccess makes its branch do nothing.
        if (it.error_cd != 0) {
            val onError: ((String) -> Unit)? = onError;
            onError?.let {
                // Inside let, it is the non-null onError lambda, which shadows the response
                // parameter.
                AdobeMobileInitializer.deliverStringResource(viewModel.application, R.string.error_claim, "context.getString(R.string.error_claim)", it)
            }
        } else onSuccess?.invoke()


    }
}

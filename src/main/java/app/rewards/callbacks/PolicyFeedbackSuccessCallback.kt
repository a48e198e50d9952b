/*
 * On a policy feedback response, always calls back with the fixed text "Success"; the response's
 * contents are never read.
 */
package app.rewards.callbacks

import com.ixsator.rewards.data_model.PolicyFeedBackResponseModel

class PolicyFeedbackSuccessCallback(
    private val callback: (String?) -> Unit,
) : Function1<PolicyFeedBackResponseModel, Unit> {
    override fun invoke(p1: PolicyFeedBackResponseModel) {
        callback("Success")
    }
}

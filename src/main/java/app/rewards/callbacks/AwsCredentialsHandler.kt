package app.rewards.callbacks

import com.ixsator.rewards.data_model.AwsCredentialsResponse

/**
 * Handler function to process the response after AWS request
 */
class AwsCredentialsHandler(
    private val onSuccess: ((AwsCredentialsResponse) -> Unit)?
) : (AwsCredentialsResponse) -> Unit {
    /**
     * A response with a null body is dropped without notifying anyone, so the caller gets no
     * callback in that case.
     */
    override fun invoke(response: AwsCredentialsResponse) {
        if (response.body != null) {
            onSuccess?.invoke(response)
        }
    }
}

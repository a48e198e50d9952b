/*
 * Forwards a credentials response to the optional callback only when its body is non-null. A
 * response with a null body is dropped without any signal.
 */
package app.rewards.callbacks

import com.ixsator.rewards.data_model.AwsCredentialsResponse

class CredentialsHandler(private val onResult: ((AwsCredentialsResponse) -> Unit)?) : (AwsCredentialsResponse) -> Unit {
    override fun invoke(response: AwsCredentialsResponse) {
        if (response.body != null) {
            onResult?.invoke(response)
        }
    }
}

/*
 * Wraps an SOS response for the callback: a non-null, non-zero error code yields an Error, and any
 * other code yields a Success holding the response.
 */
package app.rewards.callbacks

import com.ixsator.rewards.data_model.ResponseWrapper
import com.ixsator.rewards.data_model.SosResponse

class SosResponseHandler(
    private val callback: (ResponseWrapper<SosResponse>) -> Unit
) : (SosResponse) -> Unit {

    override fun invoke(response: SosResponse) {
        if (response.error_cd != null && response.error_cd != 0) {
            callback(
                ResponseWrapper.Error(
                    response.error_msg ?: "Sms not sent."
                )
            )
        } else {
            callback(ResponseWrapper.Success(response))
        }
    }
}

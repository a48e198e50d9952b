/*
 * Maps an owner-manual reply by code: "success" passes data on, "input_missing" becomes a fixed
 * support message, and any other code is sent as the error text itself.
 */
package app.rewards.callbacks

import com.ixsator.rewards.data_model.OwnerManualData
import com.ixsator.rewards.data_model.XaneOwnerManualResponse

internal class OwnerManualResponseHandler(
    private val onSuccess: (OwnerManualData) -> Unit,
    private val onError: (String) -> Unit
) : (XaneOwnerManualResponse) -> Unit {
    override fun invoke(response: XaneOwnerManualResponse) {
        if (response.code == "success") onSuccess(response.data) else onError(if (response.code == "input_missing") "Please try again after sometime, or contact with our support team support@mail.example" else response.code)
    }
}

/*
 * Sends the result list to onSuccess when error_code is the string "0". Any other code, null
 * included, passes error_message to onError, or the generic error string when that is null. No
 * toast is shown on either path.
 */
package app.rewards.callbacks

import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.WhyChooseUsData
import com.ixsator.rewards.data_model.WhyChooseUsResponse

class WhyChooseUsCallback(
    private val viewModel: LoyaltyViewModel,
    private val onError: ((String) -> Unit)?,
    private val onSuccess: ((ArrayList<WhyChooseUsData>) -> Unit)?
) : (WhyChooseUsResponse) -> Unit {
    override fun invoke(response: WhyChooseUsResponse) {
        val errCode = response.error_code
        if (errCode == "0") {
            onSuccess?.invoke(response.result)
        } else {
            if (onError != null) {
                val msg = response.error_message ?: viewModel.application.getString(R.string.error)
                onError.invoke(msg)
            }
        }
    }
}

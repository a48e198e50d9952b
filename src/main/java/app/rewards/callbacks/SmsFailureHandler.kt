package app.rewards.callbacks

import com.ixsator.rewards.data_model.ResponseWrapper
import com.ixsator.rewards.data_model.SosResponse

/**
 * Error consumer that prints the trace and reports ResponseWrapper.Error with the fixed "Sms not
 * sent." text, dropping the throwable's message.
 */
class SmsFailureHandler(
    private val onResult: (ResponseWrapper<SosResponse>) -> Unit
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        error.printStackTrace()
        onResult(ResponseWrapper.Error("Sms not sent."))
    }
}

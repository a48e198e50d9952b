/*
 * Handles a time-slot response. On an error flag it passes the first error message, or a fixed
 * fallback text, to onError and sets the view model's slot list to an empty list. Otherwise it
 * passes only the first data entry to onSlotsLoaded and leaves the slot list unchanged.
 */
package app.rewards.callbacks

import com.ixsator.rewards.data_model.SlotsTimeResponseBody
import com.ixsator.rewards.view_model.BookingViewModel

import java.util.ArrayList

class SlotsTimeResponseHandler(
    private val onError: ((String) -> Unit)?,
    private val viewModel: BookingViewModel,
    private val onSlotsLoaded: ((SlotsTimeResponseBody.TimeSlotsResponse) -> Unit)?
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val bookLedResponseBody = p1 as SlotsTimeResponseBody
        // Comparing with true treats a null error flag as success.
        if (bookLedResponseBody.error == true) {
            val str = "something went wrtong"
            onError?.let {
                val string = bookLedResponseBody.errors?.errors?.getOrNull(0)?.errorMessage ?: str
                it.invoke(string)
            }
            viewModel.slotsLiveData.value = ArrayList()
            return
        }
        val data = bookLedResponseBody.data
        if (data != null) {
            data.getOrNull(0)?.let {
                onSlotsLoaded?.invoke(it)
            }
        }
    }
}

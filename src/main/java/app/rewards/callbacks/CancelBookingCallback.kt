/*
 * Receives the cancel response as an untyped value and routes it to the success or error callback
 * after clearing the loading flag.
 */
package app.rewards.callbacks

import android.app.Application
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.CancelBookingResponse
import com.ixsator.rewards.view_model.BookingViewModel

/**
 * Handles the cancel-booking response: the loading flag goes off, a "Success" status goes to
 * onSuccess, and any other status to onError with the server message (the generic error text when
 * there is none).
 */
class CancelBookingCallback(
    private val viewModel: BookingViewModel,
    private val onSuccess: ((CancelBookingResponse) -> Unit)?,
    private val onError: ((String) -> Unit)?
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Any value that is not a CancelBookingResponse throws ClassCastException here, before the
        // loading flag is turned off.
        val response = value as CancelBookingResponse
        viewModel.onLoadingChanged?.invoke(false)
        // The match is exact and case-sensitive, so "success" or any other status takes the error
        // path.
        if (response.status == "Success") {
            onSuccess?.invoke(response)
        } else {
            onError?.invoke(
                response.message ?: viewModel.getApplication<Application>().getString(R.string.error)
            )
        }
    }
}

/*
 * Handles a failed booking request by printing the error, turning the view model's loading
 * indicator off, printing the stack trace and passing the message to the optional toast handler.
 */
package app.rewards.callbacks

import addcar.AddNewCarBottomSheet.AddVehicleToastHandler
import com.ixsator.rewards.R
import com.ixsator.rewards.view_model.BookingViewModel

class BookingErrorHandler4(
    val viewModel: BookingViewModel,
    val onError: AddVehicleToastHandler?
) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        System.err.println(R.string.on_error)
        viewModel.onLoadingChanged?.invoke(false)
        t.printStackTrace()
        // A throwable with no message sends the text "null", because toString() is called on the
        // nullable message.
        onError?.invoke(t.message.toString())
    }
}

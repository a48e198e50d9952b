/*
 * On a booking error, prints the stack trace and shows the error string resource as a toast, with
 * no callback.
 */
package app.rewards.callbacks

import com.ixsator.rewards.R
import com.ixsator.rewards.view_model.BookingViewModel

class BookingErrorToast(private val viewModel: BookingViewModel) : (Throwable) -> Unit {

    override fun invoke(th: Throwable) {
        th.printStackTrace()
        val application = viewModel.context
        ImageCaptureHelper.showStringResourceToast(
            application,
            R.string.error,
            application
        )
    }
}

/*
 * On failure, prints the stack trace, shows the generic error string as a toast, and passes true
 * with that same string to the optional result listener.
 */
package app.rewards.callbacks

import android.app.Application

import com.ixsator.rewards.R

class ShowErrorAndNotifyServiceBooking(
    private val viewModel: ServiceBookingViewModel,
    private val onResult: ((Boolean, String) -> Unit)?
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        error.printStackTrace()
        viewModel.getApplication<Application>().showStringResourceToast(R.string.error)
        onResult?.invoke(true, viewModel.getApplication<Application>().getString(R.string.error))
    }
}

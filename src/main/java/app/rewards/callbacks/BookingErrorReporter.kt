/*
 * On a booking error, prints the stack trace and shows the error string as a toast. If a result
 * callback is set, it then gets true and that same string.
 */
package app.rewards.callbacks

import com.ixsator.rewards.R

class BookingErrorReporter(
    private val owner: ServiceBookingViewModel,
    private val onResult: ((Boolean, String) -> Unit)?
) : (Throwable) -> Unit {

    override fun invoke(th: Throwable) {
        th.printStackTrace()
        val application = owner.context
        ImageCaptureHelper.showStringResourceToast(
            application,
            R.string.error,
            application
        )
        onResult?.invoke(true, owner.context.getString(R.string.error))
    }
}

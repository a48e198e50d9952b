/*
 * Loyalty-side error callback: prints the trace, toasts the generic error string and sends that
 * same string to onError, ignoring the throwable's message.
 */
package app.rewards.callbacks

import com.ixsator.rewards.R

internal class ErrorReportHandler(
    private val owner: LoyaltyViewModel,
    private val onError: ((String) -> Unit)?
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        error.printStackTrace()
        ImageCaptureHelper.showStringResourceToast(owner.application, R.string.error, owner.application)
        onError?.let { dispatch -> dispatch(owner.application.getString(R.string.error)) }
    }
}

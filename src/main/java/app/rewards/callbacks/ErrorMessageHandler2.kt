/*
 * Mirrors the dashboard error path for the dealer locator view model. It prints the stack trace,
 * toasts the generic error resource, and hands that resource's resolved text to the optional
 * callback. The exception's own message is never forwarded.
 */
package app.rewards.callbacks

import com.ixsator.rewards.R

class ErrorMessageHandler2(private val owner: DealerLocatorViewModel, private val onError: ((String) -> Unit)?) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        error.printStackTrace()
        ImageCaptureHelper.showStringResourceToast(owner.application, R.string.error, owner.application)
        onError?.invoke(owner.application.getString(R.string.error))
    }
}

/*
 * Same error path for the loyalty view model: it prints the stack trace, toasts the generic error
 * resource, and passes that resource's resolved text to the optional error callback.
 */
package app.rewards.callbacks

import com.ixsator.rewards.R

class ErrorWithMessageHandler(private val owner: LoyaltyViewModel, private val onError: ((String) -> Unit)?) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        error.printStackTrace()
        ImageCaptureHelper.showStringResourceToast(owner.application, R.string.error, owner.application)
        onError?.invoke(owner.application.getString(R.string.error))
    }
}

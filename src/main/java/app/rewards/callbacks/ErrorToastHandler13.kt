/*
 * On error, prints the stack trace, then hands R.string.error to a toast helper and, only when a
 * message callback is set, to a helper that also receives that callback.
 */
package app.rewards.callbacks

import com.ixsator.rewards.R

class ErrorToastHandler13(
    private val owner: LoyaltyViewModel,
    private val onErrorMessage: ((String) -> Unit)?
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        p1 as Throwable

        p1.printStackTrace()
        owner.run {
            ImageCaptureHelper.showStringResourceToast(application, R.string.error, application)
            onErrorMessage?.let { AdobeMobileInitializer.deliverStringResource(application, R.string.error, "context.getString(R.string.error)", it) }
        }
    }
}

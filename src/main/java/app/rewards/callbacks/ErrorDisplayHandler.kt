/*
 * Failure handler for LoyaltyViewModel. It casts the argument to Throwable, prints it and shows
 * the error toast. When onError is given, it hands onError to
 * AdobeMobileInitializer.deliverStringResource with the error string resource; the loading flag is
 * left untouched.
 */
package app.rewards.callbacks

import com.ixsator.rewards.R

internal class ErrorDisplayHandler(
    private val owner: LoyaltyViewModel,
    private val onError: ((String) -> Unit)?,
) : (Any?) -> Unit {
    override fun invoke(error: Any?) {
        (error as Throwable).printStackTrace()
        ImageCaptureHelper.showStringResourceToast(owner.application,
            R.string.error,
            owner.application)
        if (onError != null) {
            AdobeMobileInitializer.deliverStringResource(owner.application,
                R.string.error,
                "context.getString(R.string.error)",
                onError)
        }
    }
}

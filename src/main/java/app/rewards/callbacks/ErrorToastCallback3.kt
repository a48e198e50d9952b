/*
 * On an emergency-contacts error, prints the stack trace and passes owner.context and
 * R.string.error to ImageCaptureHelper.showStringResourceToast. When onError is set,
 * deliverStringResource resolves R.string.error and invokes onError with the text.
 */
package app.rewards.callbacks

import com.ixsator.rewards.R

class ErrorToastCallback3(
    private val owner: EmergencyContactsViewModel,
    private val onError: ((String) -> Unit)?
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        error.printStackTrace()
        val context = owner.context
        ImageCaptureHelper.showStringResourceToast(context, R.string.error, context)
        onError?.let { AdobeMobileInitializer.deliverStringResource(owner.context, R.string.error, "context.getString(R.string.error)", it) }
    }
}

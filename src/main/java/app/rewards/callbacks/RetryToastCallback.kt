/*
 * On a road-support request error, prints the stack trace and asks
 * ImageCaptureHelper.showStringResourceToast to show R.string.error. When onError is set, it
 * resolves that string through deliverStringResource and invokes onError with it.
 */
package app.rewards.callbacks

import com.ixsator.rewards.R

class RetryToastCallback(
    private val owner: RoadSupportViewModel,
    private val onError: ((String) -> Unit)?
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        error.printStackTrace()
        val context = owner.context
        ImageCaptureHelper.showStringResourceToast(context, R.string.error, "context.getString(R.string.error)", context)
        onError?.let { AdobeMobileInitializer.deliverStringResource(owner.context, R.string.error, "context.getString(R.string.error)", it) }
    }
}

/*
 * Reacts to an error in the service flow by printing it, toasting the generic error string and
 * passing that same string to onError.
 */
package app.rewards.callbacks

import com.ixsator.rewards.R

internal class CancelErrorHandler(
    private val owner: ServiceViewModel,
    private val onError: ((String) -> Unit)?
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        error.printStackTrace()
        ImageCaptureHelper.showStringResourceToast(owner.context, R.string.error, owner.context)
        onError?.let { dispatch -> dispatch(owner.context.getString(R.string.error)) }
    }
}

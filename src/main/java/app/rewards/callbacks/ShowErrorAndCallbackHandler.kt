/*
 * Error handler that prints the trace, shows the generic error string through ImageCaptureHelper,
 * and then sends that same generic string to onError.
 */
package app.rewards.callbacks

import android.app.Application

internal class ShowErrorAndCallbackHandler(
    private val owner: LoyaltyViewModel,
    private val onError: ((String) -> Unit)?
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
        ImageCaptureHelper.showStringResourceToast(
            owner.getApplication<Application>(),
            com.ixsator.rewards.R.string.error,
            owner.getApplication<Application>().getString(com.ixsator.rewards.R.string.error),
            owner.getApplication<Application>()
        )
        // The throwable's own message never reaches the caller; onError always gets the generic
        // error text.
        onError?.invoke(owner.getApplication<Application>().getString(com.ixsator.rewards.R.string.error))
    }
}

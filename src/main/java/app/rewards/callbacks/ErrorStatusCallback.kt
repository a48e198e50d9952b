/*
 * On failure, prints the stack trace and shows the generic error toast using the service view
 * model's context. It then reports a fixed ErrorStatus to the optional callback.
 */
package app.rewards.callbacks

import status.ErrorStatus
import com.ixsator.rewards.R

class ErrorStatusCallback(private val owner: ServiceViewModel, private val callback: ((ErrorStatus) -> Unit)?) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        t.printStackTrace()
        ImageCaptureHelper.showStringResourceToast(owner.context, R.string.error, owner.context)
        callback?.invoke(ErrorStatus(91))
    }
}

/*
 * On failure, prints the stack trace and shows the generic error string as a toast. It then passes
 * that same localized string to the optional callback.
 */
package app.rewards.callbacks

import com.ixsator.rewards.R

class EnrollErrorDisplayCallback(private val owner: LoyaltyViewModel, private val callback: ((String) -> Unit)?) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        t.printStackTrace()
        ImageCaptureHelper.showStringResourceToast(owner.application, R.string.error, owner.application)
        callback?.invoke(owner.application.getString(R.string.error))
    }
}

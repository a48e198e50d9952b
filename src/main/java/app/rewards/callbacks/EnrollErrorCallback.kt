/*
 * On failure, prints the stack trace and hands the localized generic error string to the optional
 * callback without showing a toast.
 */
package app.rewards.callbacks

import com.ixsator.rewards.R

class EnrollErrorCallback(private val owner: LoyaltyViewModel, private val callback: ((String) -> Unit)?) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        t.printStackTrace()
        callback?.invoke(owner.application.getString(R.string.error))
    }
}

/*
 * Logs the throwable, then shows the generic R.string.error text as a toast. It also passes that
 * same text to onError when that is set, so the exception's own message never reaches the user.
 */
package app.rewards.callbacks

import com.ixsator.rewards.R
import app.listeners.AppUtils

class ErrorToastHandler2(private val presenter: EmergencyContactsViewModel, private val onError: ((String) -> Unit)?) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        t.printStackTrace()
        with(presenter) {
            context.getString(R.string.error)
                .also { error ->
                    AppUtils.showToast(context, error)
                    onError?.invoke(error)
                }
        }
    }
}

/*
 * Shows the generic R.string.error text as a toast for any error, without logging the throwable or
 * reading it.
 */
package app.rewards.callbacks

import com.ixsator.rewards.R
import app.listeners.AppUtils

class ErrorToastNotifier(private val owner: AssistViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        with(owner) {
            AppUtils.showToast(context, context.getString(R.string.error))
        }
    }
}

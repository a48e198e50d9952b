/*
 * On a service error, shows the error string as a toast and passes the same string to the optional
 * error callback.
 */
package app.rewards.callbacks

import app.listeners.AppUtils
import com.ixsator.rewards.R

class ErrorToastHandler(
    private val owner: ServiceViewModel,
    private val onError: ((String) -> Unit)?
) : Function1<Throwable, Unit> {

    override fun invoke(th: Throwable) {
        try {
            val context = owner.context
            AppUtils.showToast(context, context.getString(R.string.error))
            onError?.invoke(owner.context.getString(R.string.error))
        } catch (e: NumberFormatException) {
            e.toString()
        }
    }
}

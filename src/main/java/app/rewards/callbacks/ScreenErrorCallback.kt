/*
 * Error handler for AssistViewModel: logs the throwable and sends the generic error string to the
 * optional callback, without showing a toast.
 */
package app.rewards.callbacks

import com.ixsator.rewards.R

class ScreenErrorCallback(
    private val errorCallback: ((String) -> Unit)?,
    private val screen: AssistViewModel,
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
        errorCallback?.invoke(screen.context.getString(R.string.error))
    }
}

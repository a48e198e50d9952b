/*
 * On a dashboard failure, prints the trace, clears loading and hands onError the generic error
 * string rather than the throwable's message.
 */
package app.rewards.callbacks

import com.ixsator.rewards.R

internal class ErrorDialogHandler(
    private val owner: DashboardViewModel,
    private val onError: ((String) -> Unit)?
) : (Throwable) -> Unit{
    override fun invoke(p1: Throwable) {
        p1.printStackTrace()
        owner.onLoadingChanged?.invoke(false)
        onError?.let { dispatch ->
            dispatch(owner.application.getString(R.string.error))
        }
    }
}

package app.rewards.callbacks

import app.booking.OnFeedbackError
import com.ixsator.rewards.R

internal class ErrorDialogHandler(
    private val owner: DashboardViewModel,
    private val onError: OnFeedbackError?
) : (Throwable) -> Unit{
    /**
     * The throwable's own message is ignored; the user only sees the generic error string.
     */
    override fun invoke(p1: Throwable) {
        p1.printStackTrace()
        owner.onLoadingChanged?.invoke(false)
        onError?.let { dispatch ->
            dispatch(owner.application.getString(R.string.error))
        }
    }
}

/*
 * Prints the stack trace, clears loading and passes the localised error string from the
 * application's resources. Both callbacks are optional and are skipped when null.
 */
package viewmodel

import app.rewards.callbacks.DashboardViewModel
import com.ixsator.rewards.R

/**
 * Reports a failed feedback request: loading goes off and [onError] gets the generic error text,
 * not the throwable's own message.
 */
class FeedbackFailureHandler(
    private val viewModel: DashboardViewModel,
    private val onError: ((String) -> Unit)?
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        error.printStackTrace()
        viewModel.onLoadingChanged?.invoke(false)
        onError?.invoke(viewModel.application.getString(R.string.error))
    }
}

/*
 * Invoked with the failure's throwable and reports loading as finished through the dashboard's
 * callback, which may be unset.
 */
package viewmodel

import app.rewards.callbacks.DashboardViewModel

/** Turns the dashboard loading indicator off when the feedback request fails. */
class FeedbackErrorHandler(private val viewModel: DashboardViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.onLoadingChanged?.invoke(false)
    }
}

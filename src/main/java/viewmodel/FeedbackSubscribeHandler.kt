/*
 * Invoked once the request is subscribed, it reports loading as started through the dashboard's
 * optional callback.
 */
package viewmodel

import app.rewards.callbacks.DashboardViewModel

/** Turns the dashboard loading indicator on when the feedback request is subscribed. */
class FeedbackSubscribeHandler(private val viewModel: DashboardViewModel) : (Any?) -> Unit {
    override fun invoke(disposable: Any?) {
        viewModel.onLoadingChanged?.invoke(true)
    }
}

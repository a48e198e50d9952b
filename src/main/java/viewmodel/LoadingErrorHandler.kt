/*
 * Runs with the failure, which may be null, and sends false to the road-support loading callback
 * when one is set.
 */
package viewmodel

import app.rewards.callbacks.RoadSupportViewModel

/** Error hook of the road-support city lookup: the loading indicator goes off when the call fails. */
class LoadingErrorHandler(private val viewModel: RoadSupportViewModel) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        viewModel.loadingCallback?.invoke(false)
    }
}

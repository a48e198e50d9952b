/*
 * On error, passes false to the view model's loading callback.
 */
package app.rewards.callbacks

class RequestFailureListener(private val viewModel: RegionViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.loadingCallback?.invoke(false)
    }
}

/*
 * On failure, passes false to the view model's loading listener.
 */
package app.rewards.callbacks

class SupportFailureHandler(private val viewModel: InsuranceViewModel) : (Throwable)->Unit {
    override fun invoke(error: Throwable) {
        viewModel.loadingListener?.invoke(false)
    }
}

/*
 * Ignores the throwable and passes false to the assist view model's loadingListener, when one is
 * set.
 */
package app.rewards.callbacks

class ErrorFalseNotifier2(
    private val viewModel: AssistViewModel
) : (Throwable) -> Unit {
    // Loading listener invocation
    override fun invoke(p1: Throwable) {
        viewModel.loadingListener?.invoke(false)
    }
}

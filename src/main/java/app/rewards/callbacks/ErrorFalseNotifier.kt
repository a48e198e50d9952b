/*
 * On any error, passes false to the view model's onResult, if one is set.
 */
package app.rewards.callbacks

class ErrorFalseNotifier(private val viewModel: ServiceViewModel): (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        with(viewModel) {
            onResult?.invoke(false)
        }
    }
}

/*
 * On any error, passes false to the view model's loadingCallback, if one is set.
 */
package app.rewards.callbacks

class ErrorFalseCallback(private val viewModel: DealerLocatorViewModel): (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        with(viewModel) {
            loadingCallback?.invoke(false)
        }
    }
}

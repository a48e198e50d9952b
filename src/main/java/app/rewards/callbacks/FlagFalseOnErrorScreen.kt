/*
 * On error, calls the service view model's onResult with false, ignoring the throwable.
 */
package app.rewards.callbacks

class FlagFalseOnErrorScreen(val viewModel: ServiceViewModel): (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {

        viewModel.onResult?.invoke(false)
    }
}

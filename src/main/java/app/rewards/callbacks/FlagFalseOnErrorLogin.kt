/*
 * Ends the login loading state on error by passing false to the optional listener.
 */
package app.rewards.callbacks

class FlagFalseOnErrorLogin(private val viewModel: LoginViewModel) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        viewModel.onLoadingChanged?.invoke(false)
    }
}

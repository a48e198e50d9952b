/*
 * On error, turns LoginViewModel loading off by passing false to onLoadingChanged.
 */
package app.rewards.callbacks

class ScreenListenerErrorCallback(private val viewModel: LoginViewModel) : (Throwable) -> Unit{
    override fun invoke(throwable: Throwable) {
        viewModel.onLoadingChanged?.invoke(false)
    }
}

package app.rewards.callbacks

import yh.b_2

class ScreenLoadingListenerCallback(
    private val viewModel: LoginViewModel,
) : (b_2) -> Unit {
    /**
     * Turns the login loading indicator on at subscription time.
     */
    override fun invoke(disposable: b_2) {
        viewModel.onLoadingChanged?.invoke(true)
    }
}

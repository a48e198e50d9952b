package app.rewards.callbacks

import yh.b_2

class ScreenQLoadingShowCallback(
    private val viewModel: InsuranceViewModel,
) : (b_2) -> Unit {
    /**
     * Turns the insurance loading listener on at subscription time.
     */
    override fun invoke(disposable: b_2) {
        viewModel.loadingListener?.invoke(true)
    }
}

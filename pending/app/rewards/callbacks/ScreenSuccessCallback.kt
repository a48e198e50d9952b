package app.rewards.callbacks

import yh.b_2

class ScreenSuccessCallback(
    private val viewModel: AssistViewModel,
) : (b_2) -> Unit {
    /**
     * Turns the assist loading listener on at subscription time.
     */
    override fun invoke(disposable: b_2) {
        viewModel.loadingListener?.invoke(true)
    }
}

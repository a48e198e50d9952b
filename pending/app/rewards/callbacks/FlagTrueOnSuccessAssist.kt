package app.rewards.callbacks

import yh.b_2

/**
 * Switches the assist loading flag on when a subscription starts.
 */
class FlagTrueOnSuccessAssist(private val viewModel: AssistViewModel) : (b_2) -> Unit {
    override fun invoke(p1: b_2) {
        viewModel.loadingListener?.invoke(true)
    }
}

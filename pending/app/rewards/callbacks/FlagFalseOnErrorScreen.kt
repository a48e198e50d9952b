package app.rewards.callbacks

/**
 * On failure the screen result is false; the error itself is discarded.
 */
class FlagFalseOnErrorScreen(val viewModel: ScreenViewModel): (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {

        viewModel.onResult?.invoke(false)
    }
}

package app.rewards.callbacks

/**
 * Start-of-subscription hook that turns the loading indicator on.
 */
class LoadingStartHandler(private val viewModel: LoyaltyViewModel) : Function1<Any?, Unit> {
    override fun invoke(disposable: Any?) {
        val viewModel: LoyaltyViewModel = viewModel;
        // Nothing happens if no listener is set.
        viewModel.onLoadingChanged?.invoke(true)
    }
}

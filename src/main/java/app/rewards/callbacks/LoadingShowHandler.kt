/*
 * Turns the dealer-locator loading callback on with true and ignores its argument.
 */
package app.rewards.callbacks

class LoadingShowHandler(private val viewModel: DealerLocatorViewModel ) : Function1<Any?, Unit> {
    override fun invoke(d : Any?) { val viewModel: DealerLocatorViewModel = viewModel; viewModel.loadingCallback?.invoke(true) }
}

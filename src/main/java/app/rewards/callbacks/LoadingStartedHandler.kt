/*
 * Ignores its argument and reports loading started (true) to RegionViewModel's loadingCallback, if
 * set.
 */
package app.rewards.callbacks

internal class LoadingStartedHandler(private val viewModel: RegionViewModel) : (Any?) -> Unit {
    override fun invoke(consumer: Any?) {
        val callback = viewModel.loadingCallback
        callback?.invoke(true)
    }
}

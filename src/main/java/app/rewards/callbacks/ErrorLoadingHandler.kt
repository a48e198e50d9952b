/*
 * Turns the road-support loading callback off with false, whatever value arrives.
 */
package app.rewards.callbacks

class ErrorLoadingHandler(private val viewModel: RoadSupportViewModel) :
    Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        viewModel.loadingCallback?.invoke(false)
    }
}

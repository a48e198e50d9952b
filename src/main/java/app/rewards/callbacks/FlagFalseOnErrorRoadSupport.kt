/*
 * Reports loading as false through loadingCallback when a road-support request errors.
 */
package app.rewards.callbacks

class FlagFalseOnErrorRoadSupport(private val viewModel: RoadSupportViewModel) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        viewModel.loadingCallback?.invoke(false)
    }
}

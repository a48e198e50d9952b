/*
 * On failure, this reports loading false to RoadSupportViewModel's loadingCallback and ignores the
 * throwable.
 */
package app.rewards.callbacks

class FlagFalseOnErrorCallback(private val viewModel: RoadSupportViewModel) :
    (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        viewModel.loadingCallback?.invoke(false)
    }

}

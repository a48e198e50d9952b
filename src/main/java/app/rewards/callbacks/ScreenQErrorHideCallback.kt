/*
 * On error, passes false to InsuranceViewModel's loadingListener, if set, ending the loading
 * state.
 */
package app.rewards.callbacks

class ScreenQErrorHideCallback(private val viewModel: InsuranceViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.loadingListener?.invoke(false)
    }
}

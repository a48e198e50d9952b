/*
 * On any error, passes false to the vehicle info view model's onLoadingChanged listener, if one is
 * set.
 */
package app.rewards.callbacks

class FalseOnErrorNotifier(private val viewModel: VehicleInfoViewModel) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        with(viewModel) {
            onLoadingChanged?.invoke(false)
        }
    }
}

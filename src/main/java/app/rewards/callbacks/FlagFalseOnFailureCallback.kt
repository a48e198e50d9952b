/*
 * On failure, this signals loading false to VehicleViewModel's loadingListener and ignores the
 * throwable.
 */
package app.rewards.callbacks

class FlagFalseOnFailureCallback(
    private val viewModel: VehicleViewModel
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        viewModel.loadingListener?.invoke(false)
    }

}

/*
 * On any error, passes false to the vehicle view model's loadingListener.
 */
package app.rewards.callbacks

internal class FalseFlagFieldHandler(
    private val owner: VehicleViewModel
) : (Throwable) -> Unit{
    override fun invoke(p1: Throwable) {
        (owner.loadingListener)?.invoke(false)
    }
}

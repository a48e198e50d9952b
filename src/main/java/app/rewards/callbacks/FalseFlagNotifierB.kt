/*
 * Error consumer that sends false to the VehicleViewModel's loadingListener and ignores the
 * throwable.
 */
package app.rewards.callbacks

internal class FalseFlagNotifierB(
    private val owner: VehicleViewModel
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        owner.loadingListener?.invoke(false)
    }
}

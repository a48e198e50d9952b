/*
 * Error consumer that only reports loading stopped to the ServiceBookingViewModel and ignores the
 * throwable.
 */
package app.rewards.callbacks

internal class FalseCallbackNotifierB(
    private val owner: ServiceBookingViewModel
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        owner.onLoadingChanged?.invoke(false)
    }
}

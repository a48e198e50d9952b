/*
 * On any error, calls DealerParkingViewModel's loadingCallback, if set, with false.
 */
package app.rewards.callbacks

class ErrorFlagHandler(
    private val owner: DealerParkingViewModel
) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        owner.loadingCallback?.invoke(false)
    }
}

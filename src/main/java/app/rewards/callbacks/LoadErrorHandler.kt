/*
 * On any error, tells the owner's loadingCallback that loading stopped.
 */
package app.rewards.callbacks

internal class LoadErrorHandler(private val owner: DealerParkingViewModel) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        owner.loadingCallback?.invoke(false)
    }
}

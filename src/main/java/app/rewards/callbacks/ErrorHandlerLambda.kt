/*
 * On any error, tells the owner's loadingListener that loading has finished by passing false.
 */
package app.rewards.callbacks

class ErrorHandlerLambda(private val owner: VehicleViewModel) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        owner.loadingListener?.invoke(false)
    }
}

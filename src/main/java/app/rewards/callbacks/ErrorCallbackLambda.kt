/*
 * On any error, tells the owner's loadingCallback that loading has finished by passing false.
 */
package app.rewards.callbacks

class ErrorCallbackLambda(private val owner: RoadSupportViewModel) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        owner.loadingCallback?.invoke(false)
    }
}

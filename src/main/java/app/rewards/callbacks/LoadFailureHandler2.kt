/*
 * On any error, passes false to the service view model's onResult, if one is set.
 */
package app.rewards.callbacks

internal class LoadFailureHandler2(
    private val owner: ServiceViewModel
) : (Throwable) -> Unit{
    override fun invoke(p1: Throwable) {
        owner.onResult?.invoke(false)
    }
}

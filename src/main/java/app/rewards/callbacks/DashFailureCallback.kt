/*
 * On any error, sets the road support view model's loading state to false and ignores the error
 * itself.
 */
package app.rewards.callbacks

class DashFailureCallback(private val owner: RoadSupportViewModel) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        owner.loadingCallback?.invoke(false)
    }
}

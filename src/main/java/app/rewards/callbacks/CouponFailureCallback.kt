/*
 * On any error, sets the assist view model's loading state to false and ignores the error itself.
 */
package app.rewards.callbacks

class CouponFailureCallback(private val owner: AssistViewModel) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        owner.loadingListener?.invoke(false)
    }
}

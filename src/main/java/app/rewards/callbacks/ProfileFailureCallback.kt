/*
 * On any error, sets the insurance view model's loading state to false and ignores the error
 * itself.
 */
package app.rewards.callbacks

class ProfileFailureCallback(private val owner: InsuranceViewModel) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        owner.loadingListener?.invoke(false)
    }
}

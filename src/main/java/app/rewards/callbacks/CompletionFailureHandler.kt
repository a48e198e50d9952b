/*
 * On any Throwable, passes false to the insurance view model's optional loading listener.
 */
package app.rewards.callbacks

class CompletionFailureHandler(private val owner: InsuranceViewModel) : (Throwable) -> Unit {
    override fun invoke(complete: Throwable) {
        owner.loadingListener?.invoke(false)
    }
}

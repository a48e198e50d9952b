/*
 * On any Throwable, passes false to the assist view model's optional loading listener.
 */
package app.rewards.callbacks

class FailureFlagHandler(private val owner: AssistViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        owner.loadingListener?.invoke(false)
    }
}

/*
 * Error consumer that sends false to the AssistViewModel's loadingListener and ignores the
 * throwable.
 */
package app.rewards.callbacks

internal class FalseResultNotifier(
    private val owner: AssistViewModel
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        owner.loadingListener?.invoke(false)
    }
}

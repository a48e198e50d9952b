/*
 * Error consumer that sends false to the DocumentViewModel's statusListener and ignores the
 * throwable.
 */
package app.rewards.callbacks

internal class FalseFlagNotifier(
    private val owner: DocumentViewModel
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        owner.statusListener?.invoke(false)
    }
}

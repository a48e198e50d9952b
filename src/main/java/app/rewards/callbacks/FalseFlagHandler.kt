/*
 * On any error, passes false to the document view model's statusListener.
 */
package app.rewards.callbacks

internal class FalseFlagHandler(
    private val owner: DocumentViewModel
) : (Throwable) -> Unit{
    override fun invoke(p1: Throwable) {
        (owner.statusListener)?.invoke(false)
    }
}

/*
 * Ignores its argument and reports loading true to the assist view model's optional loading
 * listener.
 */
package app.rewards.callbacks

/** On subscribe: reports loading true to the assist view model's listener, if one is set. */
internal class FlagTrueHandler(private val owner: AssistViewModel) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        owner.loadingListener?.invoke(true)
    }
}

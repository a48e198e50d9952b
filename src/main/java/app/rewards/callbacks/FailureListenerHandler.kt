/*
 * Ignores its argument and reports loading finished to LoginViewModel's onLoadingChanged, if set.
 */
package app.rewards.callbacks

internal class FailureListenerHandler(private val owner: LoginViewModel) : (Any?) -> Unit {
    override fun invoke(error: Any?) {
        val handler = owner.onLoadingChanged
        handler?.invoke(false)
    }
}

/*
 * Passes a throwable's message to an optional callback, with a fixed fallback text for a null
 * message.
 */
package app.rewards.callbacks

class ErrorMessageForwarder(private val callback: ((String) -> Unit)?) : (Throwable) -> Unit {

    override fun invoke(th: Throwable) {
        callback?.invoke(th.message ?: "An unknown error occurred")
    }
}

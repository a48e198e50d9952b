/*
 * Forwards an error's message to an optional listener, or fixed fallback text when the error has
 * no message.
 */
package app.rewards.callbacks

class ErrorMessageCallback4(
    private val onError: ((String) -> Unit)?
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        onError?.invoke(
            error.message
                ?: "An unknown error occurred"
        )
    }
}

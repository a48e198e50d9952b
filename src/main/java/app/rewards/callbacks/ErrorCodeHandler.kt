/*
 * Prints the error's stack trace, then reports the fixed ErrorStatus(91) to the optional callback,
 * whatever kind of Throwable arrived.
 */
package app.rewards.callbacks

import status.ErrorStatus

class ErrorCodeHandler(private val onResult: ((ErrorStatus) -> Unit)?) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        error.printStackTrace()
        onResult?.invoke(ErrorStatus(91))
    }
}

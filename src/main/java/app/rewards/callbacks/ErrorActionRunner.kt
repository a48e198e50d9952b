/*
 * Turns any Throwable into a call of action and ignores the error itself.
 */
package app.rewards.callbacks

class ErrorActionRunner(private val action: () -> Unit) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        action()
    }
}

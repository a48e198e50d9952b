/*
 * Error consumer that swallows the throwable, so nothing is logged or reported.
 */
package app.rewards.callbacks

internal object NoOpThrowableConsumer : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // No operation
    }
}

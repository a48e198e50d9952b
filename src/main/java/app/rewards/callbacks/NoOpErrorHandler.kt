/*
 * Error callback that accepts any throwable and does nothing with it.
 */
package app.rewards.callbacks

internal object NoOpErrorHandler : (Throwable) -> Unit{
    override fun invoke(p1: Throwable) {}
}

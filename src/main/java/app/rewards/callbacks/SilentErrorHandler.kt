/*
 * Accepts any error and does nothing with it.
 */
package app.rewards.callbacks

class SilentErrorHandler(private val owner: KoinViewModel) : (Throwable) -> Unit {

    override fun invoke(th: Throwable) {
    }
}

/*
 * Stateless error sink that prints each throwable's stack trace and does nothing else.
 */
package app.rewards.callbacks

object ErrorLogger : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        it.printStackTrace()
    }
}

/*
 * Error handler that prints the stack trace and then swallows the failure.
 */
package app.rewards.callbacks

object StackTracePrinter : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) = throwable.printStackTrace()

}

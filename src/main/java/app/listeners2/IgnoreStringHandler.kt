/*
 * Accepts a string and does nothing, for callbacks whose message goes unused.
 */
package app.listeners2

object IgnoreStringHandler : (String) -> Unit {
    override fun invoke(message: String) {}

}

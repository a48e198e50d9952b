/*
 * Discards an error message string, for places where a failure needs no handling.
 */
package app.listeners2

object IgnoreStringHandlerAlt : (String) -> Unit {
    override fun invoke(errorMessage: String) {}

}

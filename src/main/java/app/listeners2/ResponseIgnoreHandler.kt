package app.listeners2

/**
 * Discards a response string, for places where a successful result needs no handling.
 */
object ResponseIgnoreHandler : (String) -> Unit {
    override fun invoke(response: String) {}

}

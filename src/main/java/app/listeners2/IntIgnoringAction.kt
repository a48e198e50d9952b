package app.listeners2

/**
 * Callback for an Int that is accepted and dropped; a single shared instance serves every caller
 * because it holds no state.
 */
object IntIgnoringAction : (Int) -> Unit {
    // The value is ignored.
    override fun invoke(value: Int) {

    }
}

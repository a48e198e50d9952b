package app.rewards.enroll

/**
 * Shared error callback for callers that have nothing to do on failure.
 */
object NoOpStringHandler : (String) -> Unit {
    override fun invoke(value: String) {
        // The error message is ignored.
    }
}

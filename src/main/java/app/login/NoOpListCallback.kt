package app.login

/**
 * Passed where a list callback is required but the delivered list is ignored (LoginFragment's
 * fetchNcrCities call, whose callback receives the NCR city names).
 */
object NoOpListCallback : (List<String>) -> Unit {
    override fun invoke(it: List<String>) {
    }
}

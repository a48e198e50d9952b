package app.rewards.callbacks

/**
 * Dealer error callback that stops loading and passes on the localized message.
 */
class FailureReporter(
    private val owner: DealerParkingViewModel,
    private val onError: ((String) -> Unit)?,
) : (Any?) -> Unit {
    override fun invoke(err: Any?) {
        val handle = owner.loadingCallback
        handle?.invoke(false)
        (err as Throwable).printStackTrace()
        // Falls back to the throwable's string form when the localized message is null.
        onError?.invoke(err.getLocalizedMessage() ?: err.toString())
    }
}

package app.rewards.callbacks

/**
 * On failure, passes the throwable's message to [onError], logs it and reports
 * `false` to the vehicle screen's loading listener.
 */
class ErrorMessageHandler3(
    private val owner: VehicleViewModel,
    private val onError: ((String) -> Unit)?,
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // A null message becomes the text "null" rather than being skipped.
        onError?.invoke(throwable.message.toString())
        throwable.printStackTrace()
        // Loading is cleared after the error is reported.
        owner.loadingListener?.invoke(false)
    }
}

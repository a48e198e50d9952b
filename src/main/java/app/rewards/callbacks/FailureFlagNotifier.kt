package app.rewards.callbacks

/**
 * Reports `false` to the insurance screen's loading listener when the request fails.
 */
class FailureFlagNotifier(
    private val owner: InsuranceViewModel,
) : (Throwable) -> Unit {
    /**
     * The throwable is dropped; only the loading state changes.
     */
    override fun invoke(throwable: Throwable) {
        owner.loadingListener?.invoke(false)
    }
}

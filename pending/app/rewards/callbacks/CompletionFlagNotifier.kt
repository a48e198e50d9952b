package app.rewards.callbacks

/**
 * Reports `true` to the service screen's result callback once the request is subscribed.
 */
class CompletionFlagNotifier(
    private val owner: ServiceViewModel,
) : (yh.b_2) -> Unit {
    /**
     * The result callback receives true on subscribe, before any response.
     */
    override fun invoke(disposable: yh.b_2) {
        owner.onResult?.invoke(true)
    }
}

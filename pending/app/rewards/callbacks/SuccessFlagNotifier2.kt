package app.rewards.callbacks

/**
 * Reports `true` to the enroll screen's loading callback once the request is subscribed.
 */
class SuccessFlagNotifier2(
    private val owner: EnrollViewModel,
) : (yh.b_2) -> Unit {
    /**
     * Fires on subscribe; the disposable itself is not used.
     */
    override fun invoke(disposable: yh.b_2) {
        owner.onLoadingChanged?.invoke(true)
    }
}

package app.rewards.callbacks

/**
 * Reports `true` to the dashboard's loading callback once the request is subscribed.
 */
class BooleanSuccessNotifier(
    private val owner: DashboardViewModel,
) : (yh.b_2) -> Unit {
    /**
     * The disposable is ignored; only the subscribe moment matters, and nothing happens if no
     * callback is set.
     */
    override fun invoke(disposable: yh.b_2) {
        owner.onLoadingChanged?.invoke(true)
    }
}

package app.rewards.callbacks

/**
 * Dashboard load failure only hides the loader; no message is shown.
 */
class LoadFailureHandler(private val owner: DashboardViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        owner.onLoadingChanged?.invoke(false)
    }
}

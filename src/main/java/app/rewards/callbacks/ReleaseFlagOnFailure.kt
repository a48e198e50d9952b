package app.rewards.callbacks

/**
 * Reports `false` to the road-support screen's loading callback when the request fails.
 */
class ReleaseFlagOnFailure(
    private val owner: RoadSupportViewModel,
) : (Throwable) -> Unit {
    /**
     * Clears the loading state only; the error itself is not reported.
     */
    override fun invoke(throwable: Throwable) {
        owner.loadingCallback?.invoke(false)
    }
}

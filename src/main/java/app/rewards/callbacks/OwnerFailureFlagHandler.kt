package app.rewards.callbacks

/** On error: tells the owner's loading callback that loading has stopped. */
class OwnerFailureFlagHandler(private val owner: RoadSupportViewModel) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // A non-Throwable argument throws ClassCastException before the callback runs.
        p1 as Throwable

        owner.loadingCallback?.invoke(false)
    }
}

package app.rewards.callbacks

/** On error: tells the owner's loading listener that loading has stopped; the error itself is not used. */
class OwnerErrorFlagHandler(
    private val owner: InsuranceViewModel
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // A non-Throwable argument throws ClassCastException and leaves loading unchanged.
        p1 as Throwable

        owner.loadingListener?.invoke(false)
    }
}

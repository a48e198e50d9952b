package app.rewards.callbacks

/**
 * Reports `true` to the profile screen's loading callback once the request is subscribed.
 */
class SuccessNotifierJ(
    private val owner: ProfileView,
) : (yh.b_2) -> Unit {
    /**
     * Subscribing only signals loading, with no check of the disposable.
     */
    override fun invoke(disposable: yh.b_2) {
        owner.loadingCallback?.invoke(true)
    }
}

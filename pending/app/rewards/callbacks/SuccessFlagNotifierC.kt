package app.rewards.callbacks

/**
 * On subscribe, reports loading true to the owner's callback, if set.
 */
internal class SuccessFlagNotifierC(
    private val owner: RoadSupportViewModel
) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        owner.getLoadingCallback()?.invoke(true)
    }
}

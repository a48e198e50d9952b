package app.rewards.callbacks

/**
 * On subscribe, reports loading true to the owner's listener, if set.
 */
internal class TrueFlagNotifier(
    private val owner: VehicleViewModel
) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        owner.getLoadingListener()?.invoke(true)
    }
}

package app.rewards.callbacks

/**
 * Sets loading to true when the subscription starts.
 */
class TrueCallbackLambda(private val owner: EmergencyContactsViewModel) : Function1<yh.b_2, Unit> {
    override fun invoke(disposable: yh.b_2) {
        owner.onLoadingChanged?.invoke(false.not())
    }
}

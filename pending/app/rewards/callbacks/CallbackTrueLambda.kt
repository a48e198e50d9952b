package app.rewards.callbacks

class CallbackTrueLambda(private val owner: LoyaltyViewModel) : Function1<yh.b_2, Unit> {
    override fun invoke(disposable: yh.b_2) {
        // Shows loading when the subscription starts.
        owner.onLoadingChanged?.invoke(true)
    }
}

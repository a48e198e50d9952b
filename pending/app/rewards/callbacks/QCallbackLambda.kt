package app.rewards.callbacks

class QCallbackLambda(private val owner: InsuranceViewModel) : Function1<yh.b_2, Unit> {
    override fun invoke(disposable: yh.b_2) {
        // Starts the loading indicator when subscribed.
        owner.loadingListener?.invoke(true)
    }
}

package app.rewards.callbacks

class ResultCallbackLambda(private val owner: AssistViewModel) : Function1<yh.b_2, Unit> {
    override fun invoke(disposable: yh.b_2) {
        // Starts the loading indicator on subscription.
        owner.loadingListener?.invoke(true)
    }
}

/*
 * Tells the owner's loadingListener that loading has started, by passing true, when a subscription
 * begins.
 */
package app.rewards.callbacks

import io.reactivex.disposables.Disposable

class ResultCallbackLambda(private val owner: AssistViewModel) : Function1<Disposable, Unit> {
    override fun invoke(disposable: Disposable) {
        owner.loadingListener?.invoke(true)
    }
}

/*
 * Reports loading started by calling the owner's onLoadingChanged with true when an RxJava
 * subscription begins. The Disposable is not used.
 */
package app.rewards.callbacks

import io.reactivex.disposables.Disposable

class CallbackTrueLambda(private val owner: LoyaltyViewModel) : Function1<Disposable, Unit> {
    override fun invoke(disposable: Disposable) {
        owner.onLoadingChanged?.invoke(true)
    }
}

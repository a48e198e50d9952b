/*
 * Tells the owner's onLoadingChanged that loading has started when a subscription begins.
 * false.not() evaluates to true.
 */
package app.rewards.callbacks

import io.reactivex.disposables.Disposable

class TrueCallbackLambda(private val owner: EmergencyContactsViewModel) : Function1<Disposable, Unit> {
    override fun invoke(disposable: Disposable) {
        owner.onLoadingChanged?.invoke(false.not())
    }
}

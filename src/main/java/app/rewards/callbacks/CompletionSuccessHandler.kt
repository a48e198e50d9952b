/*
 * Passes true to the owner's optional loading listener whenever it is invoked. The Disposable
 * argument goes unused.
 */
package app.rewards.callbacks

import io.reactivex.disposables.Disposable

class CompletionSuccessHandler(private val owner: InsuranceViewModel) : (Disposable) -> Unit {
    override fun invoke(complete: Disposable) {
        owner.loadingListener?.invoke(true)
    }
}

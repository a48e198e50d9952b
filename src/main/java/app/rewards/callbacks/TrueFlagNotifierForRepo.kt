/*
 * Subscription consumer that sends true to the ServiceViewModel's onResult; the Disposable it
 * receives is not kept.
 */
package app.rewards.callbacks

import io.reactivex.disposables.Disposable

internal class TrueFlagNotifierForRepo(
    private val owner: ServiceViewModel
) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        owner.onResult?.invoke(true)
    }
}

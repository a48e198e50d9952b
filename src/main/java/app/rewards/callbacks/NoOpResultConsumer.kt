/*
 * Subscription consumer that does nothing with the Disposable it receives.
 */
package app.rewards.callbacks

import io.reactivex.disposables.Disposable

internal object NoOpResultConsumer : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        // No operation
    }
}

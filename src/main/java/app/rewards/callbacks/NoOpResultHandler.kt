/*
 * Disposable callback that ignores its argument and does nothing.
 */
package app.rewards.callbacks

import io.reactivex.disposables.Disposable

internal object NoOpResultHandler : (Disposable) -> Unit{
    override fun invoke(p1: Disposable) {
    }
}

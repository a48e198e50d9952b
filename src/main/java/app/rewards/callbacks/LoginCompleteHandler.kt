/*
 * Ignores the Disposable it receives and only calls the owner's status listener with true.
 */
package app.rewards.callbacks

import io.reactivex.disposables.Disposable

class LoginCompleteHandler(
    private val owner: DocumentViewModel
) : (Disposable) -> Unit {
    override fun invoke(d: Disposable) {
        owner.statusListener?.invoke(true)
    }
}

/*
 * On subscription, reports true to the assist view model's loading listener, marking that loading
 * has started.
 */
package app.rewards.callbacks

import io.reactivex.disposables.Disposable

class SuccessFlagNotifier(private val owner: AssistViewModel) : (Disposable) -> Unit {

    override fun invoke(disposable: Disposable) {
        owner.loadingListener?.invoke(true)
    }
}

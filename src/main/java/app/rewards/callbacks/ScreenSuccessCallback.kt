/*
 * Runs when the stream is subscribed and passes true to AssistViewModel's loadingListener, if one
 * is set.
 */
package app.rewards.callbacks

import io.reactivex.disposables.Disposable

class ScreenSuccessCallback(
    private val viewModel: AssistViewModel,
) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        viewModel.loadingListener?.invoke(true)
    }
}

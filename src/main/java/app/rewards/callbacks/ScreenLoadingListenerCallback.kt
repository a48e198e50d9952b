/*
 * When the stream is subscribed, it passes true to LoginViewModel's onLoadingChanged, if set.
 */
package app.rewards.callbacks

import io.reactivex.disposables.Disposable

class ScreenLoadingListenerCallback(
    private val viewModel: LoginViewModel,
) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        viewModel.onLoadingChanged?.invoke(true)
    }
}

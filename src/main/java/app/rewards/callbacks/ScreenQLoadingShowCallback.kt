/*
 * On subscription, passes true to InsuranceViewModel's loadingListener; ScreenQErrorHideCallback
 * sends false on error.
 */
package app.rewards.callbacks

import io.reactivex.disposables.Disposable

class ScreenQLoadingShowCallback(
    private val viewModel: InsuranceViewModel,
) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        viewModel.loadingListener?.invoke(true)
    }
}

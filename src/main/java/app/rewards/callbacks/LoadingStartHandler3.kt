/*
 * Sends true through the service view model's onResult when an Rx subscription starts.
 */
package app.rewards.callbacks

import io.reactivex.disposables.Disposable

class LoadingStartHandler3(private val viewModel: ServiceViewModel) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) = viewModel.onResult?.invoke(true).let { Unit }
}

/*
 * Takes a Disposable but ignores it, and only passes false to the view model's loadingListener
 * when one is set.
 */
package app.rewards.callbacks

import io.reactivex.disposables.Disposable

class FalseOnResultHandler(private val viewModel: VehicleViewModel): (Disposable) -> Unit {
    override fun invoke(d: Disposable) {
        with(viewModel) {
            loadingListener?.invoke(false)
        }
    }
}

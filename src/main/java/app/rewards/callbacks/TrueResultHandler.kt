/*
 * Ignores the given Disposable and passes true to the road support view model's loadingCallback,
 * if one is set.
 */
package app.rewards.callbacks

import io.reactivex.disposables.Disposable

class TrueResultHandler(private val viewModel: RoadSupportViewModel): (Disposable) -> Unit {
    override fun invoke(d: Disposable) {
        with(viewModel) {
            loadingCallback?.invoke(true)
        }
    }
}

/*
 * Takes a Disposable without using it and reports loading as true to the assist view model's
 * optional listener.
 */
package app.rewards.callbacks

import io.reactivex.disposables.Disposable

class FlagTrueOnSuccessAssist(private val viewModel: AssistViewModel) : (Disposable) -> Unit {
    override fun invoke(p1: Disposable) {
        viewModel.loadingListener?.invoke(true)
    }
}

/*
 * Serves as both a Kotlin function and an RxJava Consumer of the subscription Disposable; accept
 * delegates to invoke, so either entry turns the loyalty loading callback on.
 */
package app.rewards.callbacks

import io.reactivex.disposables.Disposable

class LoadingStartHandler(private val viewModel: LoyaltyViewModel) : Function1<Disposable, Unit>,
    io.reactivex.functions.Consumer<Disposable> {
    override fun accept(disposable: Disposable) = invoke(disposable)

    override fun invoke(disposable: Disposable) {
        val viewModel: LoyaltyViewModel = viewModel;
        viewModel.onLoadingChanged?.invoke(true)
    }
}

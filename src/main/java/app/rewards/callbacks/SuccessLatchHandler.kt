/*
 * Sets the login view model's loading flag to true for each Disposable, ignoring its value.
 */
package app.rewards.callbacks

import io.reactivex.disposables.Disposable

internal class SuccessLatchHandler(
    private val owner: LoginViewModel
) : (Disposable) -> Unit{
    override fun invoke(p1: Disposable) {
        owner.onLoadingChanged?.invoke(true)
    }
}

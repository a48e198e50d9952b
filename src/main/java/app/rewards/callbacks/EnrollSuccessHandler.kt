/*
 * Turns the loyalty view model's loading indicator on when the enrollment subscription starts.
 */
package app.rewards.callbacks

import io.reactivex.disposables.Disposable

class EnrollSuccessHandler(val owner: LoyaltyViewModel) : (Disposable) -> Unit {
    override fun invoke(t: Disposable) {
        owner.onLoadingChanged?.invoke(true)
    }
}

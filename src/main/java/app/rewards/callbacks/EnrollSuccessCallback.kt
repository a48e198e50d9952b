/*
 * Takes a Disposable, ignores it, and sets the loyalty view model's loading state to true through
 * its optional listener.
 */
package app.rewards.callbacks

import io.reactivex.disposables.Disposable

class EnrollSuccessCallback(private val owner: LoyaltyViewModel) : (Disposable) -> Unit {
    override fun invoke(t: Disposable) {
        owner.onLoadingChanged?.invoke(true)
    }
}

/*
 * Turns the owner's loading indicator on when it is handed a new subscription's Disposable.
 */
package app.rewards.callbacks

import io.reactivex.disposables.Disposable

class ConfirmedFlagHandler(val owner: EmergencyContactsViewModel) : (Disposable) -> Unit {
    override fun invoke(t: Disposable) {
        owner.onLoadingChanged?.invoke(true)
    }
}

/*
 * On subscription, passes true to FuelViewModel's onResult; ScreenErrorHideCallback later sends
 * false on error.
 */
package app.rewards.callbacks

import io.reactivex.disposables.Disposable

internal class ScreenLoadingShowCallback(
    private val screen: FuelViewModel,
) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        screen.onResult?.invoke(true)
    }
}

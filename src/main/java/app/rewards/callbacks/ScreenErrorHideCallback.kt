/*
 * On error, passes false to FuelViewModel's onResult listener, if one is set.
 */
package app.rewards.callbacks

internal class ScreenErrorHideCallback(private val screen: FuelViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        screen.onResult?.invoke(false)
    }
}

package app.rewards.callbacks

import yh.b_2

class ScreenLoadingShowCallback(
    private val screen: FuelViewModel,
) : (b_2) -> Unit {
    /**
     * Signals loading started through onResult with true.
     */
    override fun invoke(disposable: b_2) {
        screen.onResult?.invoke(true)
    }
}

/*
 * On any error, tells the loyalty view model's onLoadingChanged callback, if set, that loading
 * ended.
 */
package app.rewards.callbacks

class LoginFailureCallback(
    private val viewModel: LoyaltyViewModel
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        val cb = viewModel.onLoadingChanged
        if (cb != null) {
            cb.invoke(false)
        }
    }
}

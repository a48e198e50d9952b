/*
 * On any error, sets the login view model's loading state to false and ignores the error itself.
 */
package app.rewards.callbacks

class HistoryFailureCallback(private val owner: LoginViewModel) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        owner.onLoadingChanged?.invoke(false)
    }
}

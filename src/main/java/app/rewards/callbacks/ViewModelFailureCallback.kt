/*
 * On any error, sets the dashboard view model's loading state to false and ignores the error
 * itself.
 */
package app.rewards.callbacks

class ViewModelFailureCallback(private val owner: DashboardViewModel) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        owner.onLoadingChanged?.invoke(false)
    }
}

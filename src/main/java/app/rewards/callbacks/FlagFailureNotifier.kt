/*
 * On any failure, reports false to the dashboard's loading listener, if one is set.
 */
package app.rewards.callbacks

class FlagFailureNotifier(private val owner: DashboardViewModel) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        owner.onLoadingChanged?.invoke(false)
    }
}

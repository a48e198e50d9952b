/*
 * Ignores its argument and reports loading started to DashboardViewModel's onLoadingChanged, if
 * set.
 */
package app.rewards.callbacks

class LoadingSuccessHandler(private val owner: DashboardViewModel) : (Any?) -> Unit {
    override fun invoke(disp: Any?) {
        val callback = owner.onLoadingChanged
        callback?.invoke(true)
    }
}

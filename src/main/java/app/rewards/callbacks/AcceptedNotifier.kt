/*
 * Ignores its argument and reports loading started (true) to DashboardViewModel's onLoadingChanged
 * listener, if set.
 */
package app.rewards.callbacks

internal class AcceptedNotifier(private val owner: DashboardViewModel) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        val listener = owner.onLoadingChanged
        if (listener != null) {
            listener.invoke(true)
        }
    }
}

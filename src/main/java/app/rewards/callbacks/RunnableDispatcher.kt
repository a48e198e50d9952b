package app.rewards.callbacks

import io.reactivex.functions.Action

/**
 * RxJava Action that ends the loading state; kind is stored but unused.
 */
class RunnableDispatcher(
    private val owner: DashboardViewModel,
    private val kind: Int
) : Action {
    // Notify change; every kind does the same
    override fun run() {
        owner.onLoadingChanged?.invoke(false)
    }
}

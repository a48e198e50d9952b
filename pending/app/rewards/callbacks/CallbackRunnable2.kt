package app.rewards.callbacks

import ai.a_2

/**
 * Run at completion to clear the loading flag; the id is not read.
 */
class CallbackRunnable2(private val owner: DashboardViewModel, private val `$id`: Int) : a_2 {
    override fun run() {
        owner.onLoadingChanged?.invoke(false)
    }
}

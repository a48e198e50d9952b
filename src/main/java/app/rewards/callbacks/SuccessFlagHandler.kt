/*
 * Ignores its argument and reports loading started (true) to RoadSupportViewModel's
 * loadingCallback, if set.
 */
package app.rewards.callbacks

internal class SuccessFlagHandler(private val owner: RoadSupportViewModel) : (Any?) -> Unit {
    override fun invoke(disp: Any?) {
        val listener = owner.loadingCallback
        if (listener != null)
            listener.invoke(true)
    }
}

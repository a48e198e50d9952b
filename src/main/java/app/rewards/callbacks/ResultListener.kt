/*
 * Ignores its argument and reports loading started to InsuranceViewModel's loadingListener, if
 * set.
 */
package app.rewards.callbacks

internal class ResultListener(private val owner: InsuranceViewModel) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        val l = owner.loadingListener
        l?.invoke(true)
    }
}

/*
 * Ignores the result and passes true to the owner's loadingCallback, if one is set.
 */
package app.rewards.callbacks

class SuccessCallbackHandler2(private val owner: RoadSupportViewModel) : (Any?) -> Unit {

    override fun invoke(p: Any?) {
        owner.loadingCallback?.invoke(true)
    }
}

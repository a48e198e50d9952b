/*
 * Ignores the result and passes true to the owner's loadingListener, if one is set.
 */
package app.rewards.callbacks

class SuccessHandler(private val owner: VehicleViewModel) : (Any?) -> Unit {

    override fun invoke(p: Any?) {
        owner.loadingListener?.invoke(true)
    }
}

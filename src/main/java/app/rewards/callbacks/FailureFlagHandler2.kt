/*
 * Ignores its argument and reports loading finished to EmergencyContactsViewModel's
 * onLoadingChanged, if set.
 */
package app.rewards.callbacks

class FailureFlagHandler2(private val owner: EmergencyContactsViewModel) : (Any?) -> Unit {
    override fun invoke(err: Any?) {
        val handler = owner.onLoadingChanged
        handler?.invoke(false)
    }
}

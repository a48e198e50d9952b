/*
 * On any error, sets the emergency contacts view model's loading state to false and ignores the
 * error itself.
 */
package app.rewards.callbacks

class OffersFailureCallback(private val owner: EmergencyContactsViewModel) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        owner.onLoadingChanged?.invoke(false)
    }
}

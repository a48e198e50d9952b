/*
 * On any failure, reports false to the emergency contacts view model's loading listener.
 */
package app.rewards.callbacks

class StatusFailureNotifier(private val owner: EmergencyContactsViewModel) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        owner.onLoadingChanged?.invoke(false)
    }
}

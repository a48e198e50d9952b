/*
 * On any Throwable, passes false to the emergency contacts view model's optional onLoadingChanged
 * callback.
 */
package app.rewards.callbacks

class HideLoaderErrorHandler(private val owner: EmergencyContactsViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        owner.onLoadingChanged?.invoke(false)
    }
}
